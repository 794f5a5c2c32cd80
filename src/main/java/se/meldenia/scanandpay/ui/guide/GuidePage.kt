/*
 * Pairs a string resource id with an animation resource id for one guide page.
 */
package se.meldenia.scanandpay.ui.guide

class GuidePage(val stringResourceId: Int, val animationResourceId: Int)
