/*
 * A reusable product card that shows a scanned product's name, price, brand, price markers, offer
 * text, allergen chips and a pulsing three-dot loading indicator. Each setter first resets the
 * views it owns and then applies the new state, so one instance can be filled again for the next
 * product. setContentLabels stores the listener and label list that the info-click paths later
 * pass on. The loading animation is an Rx subscription held in animationDisposable: it is disposed
 * before each restart, stopped on detach and started again on attach while the loading container
 * is visible.
 */
package se.meldenia.scanandpay.ui.scan.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import se.meldenia.scanandpay.data.model.domain.ContentLabel
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpViewProductModalBinding
import se.meldenia.scanandpay.util.extensions.format
import se.meldenia.scanandpay.util.extensions.scale

class ProductModal : ConstraintLayout {

    companion object {
        const val ANIMATION_TIME_MS = 150L
        const val LONG_SHOW_TIME_MS: Long = 1750
        const val LONG_ANIMATION_TIME_MS = 600L
        const val SHOW_TIME_MS = 2650L
    }

    private val binding: SnpViewProductModalBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.snp_view_product_modal,
            null,
            true
        )

    private var animationDisposable: Disposable? = null
    private var onContentLabelsInfoClickedListener: OnContentLabelsInfoClickedListener? = null
    private var contentLabels: List<ContentLabel>? = null

    /**
     * Every constructor starts the view invisible, and nothing in this class changes that, so the
     * owner has to reveal it. Each constructor also adds the inflated root at full width and sets
     * the binding's controller to this view.
     */
    constructor(context: Context) : super(context) {
        visibility = View.INVISIBLE
        addView(binding.root, ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        binding.controller = this
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        visibility = View.INVISIBLE
        addView(binding.root, ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        binding.controller = this
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        visibility = View.INVISIBLE
        addView(binding.root, ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        binding.controller = this
    }

    /**
     * The scroll listener is set again each time a child is added, and each new one replaces the
     * last.
     */
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)

        // The start gradient stays hidden within the first 10px of scroll. The end gradient shows
        // while the view can still scroll further to the end.
        binding.scrollView.setOnScrollChangeListener(OnScrollChangeListener { v, scrollX, _, _, _ ->
            binding.startGradient.visibility = if (scrollX <= 10) View.INVISIBLE else View.VISIBLE
            binding.endGradient.visibility =
                if ((v as HorizontalScrollView).canScrollHorizontally(1)) View.VISIBLE else View.INVISIBLE
        })
    }

    /**
     * The order below sets the outcome. Gift returns early, a non-empty price cut makes the price
     * struck through in red, a discount then replaces that with discountText without the strike,
     * and offerText shows only without a discount. For example, with discount = true and a
     * non-empty formattedPriceCutPerUnit, bottom ends up showing discountText, not struck through.
     * Only the emptiness of formattedPriceCutPerUnit is used; its text is never shown.
     */
    fun setData(
        gift: Boolean = false,
        price: String,
        name: String,
        cost: Double,
        brand: String? = null,
        discount: Boolean,
        discountText: String?,
        offerText: String?,
        formattedPriceCutPerUnit: String?
    ) {
        binding.name.text = name
        binding.top.text = cost.format(appendKr = true)
        binding.brand.text = brand
        // A null brand hides the row, but an empty string still leaves it VISIBLE.
        binding.brand.visibility = brand?.let { View.VISIBLE } ?: View.GONE

        // These lines clear what an earlier call may have set, so the old strike, colors or offer
        // text don't stay on the next product.
        binding.strikeThrough = false
        binding.top.setTextColor(ContextCompat.getColor(context, R.color.snp_colorTextTitlePrimary))
        binding.bottom.text = ""
        binding.bottom.visibility = View.GONE
        binding.bottom.setTextColor(ContextCompat.getColor(context, R.color.snp_colorTextPrimary))
        binding.offerText.text = ""
        binding.offerText.visibility = View.GONE

        // A gift shows the gift label in the red highlight color and the normal price struck
        // through below it. Discount and offer handling are skipped.
        if (gift) {
            binding.top.text = resources.getString(R.string.snp_gift)
            binding.bottom.visibility = View.VISIBLE
            binding.top.setTextColor(ContextCompat.getColor(context, R.color.snp_coopRed))
            binding.strikeThrough = true
            binding.bottom.text = price
            return
        }

        if (formattedPriceCutPerUnit?.isNotEmpty() == true) {
            binding.strikeThrough = true
            binding.bottom.text = price
            binding.bottom.visibility = View.VISIBLE
            binding.top.setTextColor(ContextCompat.getColor(context, R.color.snp_coopRed))
        }

        if (discount) {
            binding.bottom.text = discountText
            binding.bottom.visibility = View.VISIBLE
            binding.strikeThrough = false
            binding.bottom.setTextColor(ContextCompat.getColor(context, R.color.snp_coopRed))
            binding.top.setTextColor(ContextCompat.getColor(context, R.color.snp_coopRed))
        }

        if (!offerText.isNullOrEmpty() && !discount) {
            binding.offerText.text = offerText
            binding.offerText.visibility = View.VISIBLE
        }
    }

    /**
     * The three label areas are hidden first, and then at most one outcome is shown. An error
     * shows the error text, null shows the "none" text, and a non-empty list shows the chips and
     * the info control. An empty list leaves all three hidden.
     */
    fun setContentLabels(
        error: Boolean,
        contentLabels: List<ContentLabel>?,
        onContentLabelsInfoClickedListener: OnContentLabelsInfoClickedListener
    ) {
        binding.contentLabelsText.visibility = View.GONE
        binding.contentLabelsLayout.visibility = View.GONE
        binding.contentLabelsInfo.visibility = View.GONE
        // These are stored so that contentLabelClicked can still reach the listener and the list
        // later.
        this.onContentLabelsInfoClickedListener = onContentLabelsInfoClickedListener
        this.contentLabels = contentLabels

        if (error) {
            binding.contentLabelsText.visibility = View.VISIBLE
            binding.contentLabelsText.setText(R.string.snp_content_labels_error)
        } else {
            if (contentLabels != null) {
                if (contentLabels.isNotEmpty()) {
                    binding.contentLabelsInfo.visibility = View.VISIBLE
                    binding.contentLabelsLayout.visibility = View.VISIBLE

                    // Chip visibility is updated only on this path. On the other paths the whole
                    // layout is already GONE, so stale chips can't show.
                    binding.chipEgg.visibility = if (contentLabels.contains(ContentLabel.EGG)) View.VISIBLE else View.GONE
                    binding.chipMilk.visibility = if (contentLabels.contains(ContentLabel.MILK)) View.VISIBLE else View.GONE
                    binding.chipFish.visibility = if (contentLabels.contains(ContentLabel.FISH)) View.VISIBLE else View.GONE
                    binding.chipPeanuts.visibility = if (contentLabels.contains(ContentLabel.PEANUTS)) View.VISIBLE else View.GONE
                    binding.chipSoy.visibility = if (contentLabels.contains(ContentLabel.SOY)) View.VISIBLE else View.GONE
                    binding.chipTreeNuts.visibility = if (contentLabels.contains(ContentLabel.TREE_NUT)) View.VISIBLE else View.GONE
                    binding.chipGluten.visibility = if (contentLabels.contains(ContentLabel.GLUTEN)) View.VISIBLE else View.GONE

                    // The info icon and the chip row both open the same info callback. The name
                    // and brand are read from the views when clicked, so they reflect the latest
                    // setData.
                    binding.contentLabelsInfo.setOnClickListener {
                        onContentLabelsInfoClickedListener.onOpenContentLabelsInfoClicked(
                            binding.name.text.toString(),
                            contentLabels,
                            binding.brand.text.toString()
                        )
                    }

                    binding.contentLabelsLayout.setOnClickListener {
                        onContentLabelsInfoClickedListener.onOpenContentLabelsInfoClicked(
                            binding.name.text.toString(),
                            contentLabels,
                            binding.brand.text.toString()
                        )
                    }
                }
            } else {
                binding.contentLabelsText.visibility = View.VISIBLE
                binding.contentLabelsText.setText(R.string.snp_content_labels_none)
            }
        }
    }

    /**
     * Uses whatever listener and labels the last setContentLabels stored. Before the first call
     * the listener is null and nothing happens, and the labels passed may be null.
     */
    fun contentLabelClicked() {
        onContentLabelsInfoClickedListener?.onOpenContentLabelsInfoClicked(
            binding.name.text.toString(),
            contentLabels,
            binding.brand.text.toString()
        )
    }

    /**
     * Any running animation is disposed before a new one starts, so two subscriptions never drive
     * the same circles.
     */
    fun setShowLoading(showLoading: Boolean) {
        binding.loadingViewContainer.visibility = if (showLoading) View.VISIBLE else View.GONE

        if (showLoading) {
            animationDisposable?.dispose()
            startLoadingAnimation(binding.startCircle, binding.middleCircle, binding.endCircle)
        } else {
            animationDisposable?.dispose()
        }
    }

    /**
     * Emits the start circle at once, the middle after 500 ms and the end after 1 s. Each circle
     * grows over 1000 ms and shrinks over 1000 ms, then repeats forever, so the dots pulse half a
     * second apart on a 2000 ms cycle. Because repeat() never completes, disposing is the only way
     * to stop it. observeOn moves the scaling onto the main thread, since the delay timers fire on
     * background threads.
     */
    private fun startLoadingAnimation(
        startCircle: View,
        middleCircle: View,
        endCircle: View
    ) {
        val duration = 1000L

        animationDisposable = Observable.mergeArray(
            Observable.just(startCircle),
            Observable.just(middleCircle).delay(500, TimeUnit.MILLISECONDS),
            Observable.just(endCircle).delay(1, TimeUnit.SECONDS)
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { circle ->
                circle
                    .scale(0f, 1f, duration, startIsVisible = true, endIsVisible = true)
                    .andThen(circle.scale(1f, 0f, duration, startIsVisible = true, endIsVisible = false))
                    .repeat()
            }
            .subscribe()
    }

    /**
     * Detaching disposes the animation, so it is started again here if the loading container is
     * still showing.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (binding.loadingViewContainer.visibility == VISIBLE) {
            animationDisposable?.dispose()
            startLoadingAnimation(binding.startCircle, binding.middleCircle, binding.endCircle)
        }
    }

    /**
     * Disposal here stops the endless repeat and its timers once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        animationDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    interface OnContentLabelsInfoClickedListener {
        fun onOpenContentLabelsInfoClicked(name: String, contentLabels: List<ContentLabel>?, brand: String?)
    }
}
