/*
 * A card-style view that stays invisible until its caller shows it, and then reports whether a
 * product has a sustainability declaration. While loading, setShowLoading hides the subtitle and
 * pulses three circles in a staggered endless loop. Afterwards the caller turns loading off and
 * sets the subtitle text with setSustainabilityDeclarationAvailable. All animation runs through
 * one disposable, which is disposed when loading stops or the view leaves the window. The
 * animation restarts on reattach if the loading container is still visible.
 */
package se.meldenia.scanandpay.ui.scan.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpViewSustainabilityModalBinding
import se.meldenia.scanandpay.util.extensions.scale

/**
 * A custom view representing a modal for when it has been determined whether the product has
 * or does not have a sustainability declaration.
 */
class SustainabilityModal : ConstraintLayout {

    /**
     * All three constructors do the same work. Each inflates the layout, starts invisible, adds
     * the inflated root at full width and wrapped height, and registers this view as the binding's
     * controller so layout expressions can reach it.
     */
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate<SnpViewSustainabilityModalBinding>(
            LayoutInflater.from(getContext()),
            R.layout.snp_view_sustainability_modal,
            null,
            true
        )
        visibility = INVISIBLE
        this.addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        binding.setController(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate<SnpViewSustainabilityModalBinding>(
            LayoutInflater.from(getContext()),
            R.layout.snp_view_sustainability_modal,
            null,
            true
        )
        visibility = INVISIBLE
        this.addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        binding.setController(this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate<SnpViewSustainabilityModalBinding>(
            LayoutInflater.from(getContext()),
            R.layout.snp_view_sustainability_modal,
            null,
            true
        )
        visibility = INVISIBLE
        this.addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        binding.setController(this)
    }

    /**
     * Holds the single running animation. Each start disposes the previous one, so circle loops
     * never stack.
     */
    private var animationDisposable: Disposable? = null

    /**
     * Assigned in every constructor before any method can use it.
     */
    private val binding: SnpViewSustainabilityModalBinding

    /**
     * Show/hide the loading view, instead of presenting the result of checking if the product has
     * a sustainability declaration.
     */
    fun setShowLoading(showLoading: Boolean) {
        // INVISIBLE keeps the hidden views' layout space, so the modal keeps its size when
        // switching between loading and result.
        binding.modalSubtitle.visibility = if (showLoading) INVISIBLE else VISIBLE
        binding.loadingViewContainer.visibility = if (showLoading) VISIBLE else INVISIBLE

        if (showLoading) {
            startLoadingAnimation(binding.startCircle, binding.middleCircle, binding.endCircle)
        } else {
            // Stops the circle loops. The disposable stays stored, and disposing it again later
            // has no effect.
            animationDisposable?.dispose()
        }
    }

    /**
     * Show whether the product has been determined to have a sustainability declaration or not.
     *
     * @param isAvailable If the product has been determined to have a sustainability declaration or not.
     */
    fun setSustainabilityDeclarationAvailable(isAvailable: Boolean) {
        // This only sets the text; the subtitle becomes visible through setShowLoading(false).
        binding.modalSubtitle.text = if (isAvailable)
            context.getString(R.string.snp_sustainability_available_subtitle) else
            context.getString(R.string.snp_sustainability_unavailable_subtitle)
    }

    private fun startLoadingAnimation(startCircle: View, middleCircle: View, endCircle: View) {
        animationDisposable?.dispose()
        val animationDuration = 1000L
        val animationCircleInterval = 500L

        // The circles are emitted at 0 ms, 500 ms and 1000 ms, so each one starts its loop half a
        // second after the previous one.
        val sequences = Observable.mergeArray(
            Observable.just(startCircle),
            Observable.just(middleCircle).delay(animationCircleInterval, TimeUnit.MILLISECONDS),
            Observable.just(endCircle).delay(1L, TimeUnit.SECONDS)
        )
        // Each circle runs scale(0f, 1f) and then scale(1f, 0f), each given 1000 ms, and repeats
        // forever. flatMapCompletable keeps all three loops running, so the chain never completes
        // and lasts until it is disposed.
        val animation = sequences
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { v: View ->
                v.scale(0f, 1f, animationDuration, true, true)
                    .andThen(v.scale(1f, 0f, animationDuration, true, false))
                    .repeat()
            }
            .subscribe()

        // Kept so that setShowLoading(false), a restart or detaching from the window can stop it.
        animationDisposable = animation
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The loading container's visibility records whether loading was on. The animation is
        // restarted here because onDetachedFromWindow disposed it.
        if (binding.loadingViewContainer.visibility == VISIBLE) {
            startLoadingAnimation(binding.startCircle, binding.middleCircle, binding.endCircle)
        }
    }

    override fun onDetachedFromWindow() {
        // Keeps the endless loops from running while the view is off screen.
        animationDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * Only taps on the inner card view reach the listener, not taps on the rest of the modal.
     */
    fun setOnCardClickListener(clickListener: OnClickListener) {
        binding.cardView.setOnClickListener(clickListener)
    }
}
