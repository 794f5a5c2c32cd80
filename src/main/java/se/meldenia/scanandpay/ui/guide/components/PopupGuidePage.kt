package se.meldenia.scanandpay.ui.guide.components

/**
 * One page of a popup guide: an image and a title and subtitle, all resource ids.
 */
class PopupGuidePage(val image: Int, val title: Int, val subTitle: Int)
