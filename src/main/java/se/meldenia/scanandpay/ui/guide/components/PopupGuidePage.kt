package se.meldenia.scanandpay.ui.guide.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One page of a guide popup: its image, title and subtitle, which the pager adapters show. */
data class PopupGuidePage(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val subTitle: Int
)
