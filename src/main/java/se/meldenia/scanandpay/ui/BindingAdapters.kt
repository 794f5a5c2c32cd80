/*
 * Data-binding adapters that let layout XML set these properties on views: margins, text size,
 * strike-through, image tint, drawables, modal loading and availability flags, HTML text and
 * horizontal constraint bias. The generated binding calls each adapter whenever its bound value
 * changes. The layout-parameter adapters change the view's current params and then assign them
 * back, which makes the view lay itself out again.
 */
package se.meldenia.scanandpay.ui

import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import se.meldenia.scanandpay.ui.scan.components.ProductModal
import se.meldenia.scanandpay.ui.scan.components.SustainabilityModal
import kotlin.math.roundToInt

@BindingAdapter("android:layout_marginBottom")
fun setBottomMargin(view: View, bottomMargin: Float) {
    // The cast throws if the parent's params do not support margins. The other three margins are
    // kept, and the value is rounded to whole pixels, so 7.5 becomes 8.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomMargin.roundToInt())
    view.layoutParams = params
}

@BindingAdapter("android:textSize")
fun bindTextSize(textView: TextView, size: Float) {
    // The bound number is read as sp, so the text follows the user's font scaling.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
}

@BindingAdapter("android:strikeThrough")
fun setStrikeThrough(textView: TextView, makeStrikeThrough: Boolean) {
    if (makeStrikeThrough) {
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        // Clears only the strike-through bit and leaves any other paint flags set.
        textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

@BindingAdapter("app:tint")
fun ImageView.setImageTint(@ColorInt color: Int) {
    // Tints with SRC_ATOP mode, which replaces the image's colours but keeps its transparency.
    setColorFilter(color)
}

@BindingAdapter("android:layout_marginTop")
fun setTopMargin(view: View, topMargin: Float) {
    // Same rules as the bottom-margin adapter: the cast can throw, the other margins stay as they
    // are, and the value is rounded.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.leftMargin, topMargin.roundToInt(), params.rightMargin, params.bottomMargin)
    view.layoutParams = params
}

@BindingAdapter("app:drawableResource")
fun setDrawableResource(imageView: ImageView, @DrawableRes drawableResource: Int) {
    imageView.setImageResource(drawableResource)
}

@BindingAdapter("app:buttonDrawable")
fun setButtonDrawable(checkBox: CheckBox, @DrawableRes drawableResource: Int) {
    checkBox.setButtonDrawable(drawableResource)
}

@BindingAdapter("app:showLoading")
fun setShowLoading(sustainabilityModal: SustainabilityModal, showLoading: Boolean) {
    sustainabilityModal.setShowLoading(showLoading)
}

@BindingAdapter("app:showContentLabelsLoading")
fun setShowContentLabelsLoading(productModal: ProductModal, showLoading: Boolean) {
    productModal.setShowLoading(showLoading)
}

@BindingAdapter("app:sustainabilityDeclarationAvailable")
fun setSustainabilityDeclarationAvailable(sustainabilityModal: SustainabilityModal, sustainabilityDeclarationAvailable: Boolean) {
    sustainabilityModal.setSustainabilityDeclarationAvailable(sustainabilityDeclarationAvailable)
}

@BindingAdapter("app:htmlStyledText")
fun setHtmlStyledText(textView: TextView, htmlText: String?) {
    // A null value leaves the previous text in place rather than clearing it.
    htmlText?.let {
        textView.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}

@BindingAdapter("app:layout_constraintHorizontal_bias")
fun setHorizontalBias(view: View, horizontalBias: Float) {
    // Throws unless the view sits in a ConstraintLayout. A bias of 0 pins the view to the start, 1
    // to the end, and 0.5 centres it.
    val params = view.layoutParams as ConstraintLayout.LayoutParams
    params.horizontalBias = horizontalBias
    view.layoutParams = params
}
