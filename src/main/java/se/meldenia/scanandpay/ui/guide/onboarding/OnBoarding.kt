/*
 * Groups the resource ids for one onboarding screen: an animation given as a raw or drawable
 * resource, plus a title string and a body string.
 */
package se.meldenia.scanandpay.ui.guide.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

class OnBoarding(
    @RawRes
    @DrawableRes val animationResourceId: Int,
    @StringRes val titleResourceId: Int,
    @StringRes val bodyResourceId: Int
)
