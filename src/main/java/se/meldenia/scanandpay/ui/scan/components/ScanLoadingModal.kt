/*
 * An overlay shown during a scan that animates three pulsing dots and reveals the dots and a delay
 * message after caller-chosen delays. start begins the dot animation at once and posts two delayed
 * reveals on separate Handlers. reset cancels those pending posts, hides everything and disposes
 * the animation, so calling reset between scans keeps a late callback from showing old state. The
 * dot animation is the same staggered, repeating scale sequence as the product card's loading
 * indicator.
 */
package se.meldenia.scanandpay.ui.scan.components

import android.content.Context
import android.os.Handler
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
import se.meldenia.scanandpay.module.databinding.SnpViewScanLoadingModalBinding
import se.meldenia.scanandpay.util.extensions.scale

class ScanLoadingModal : ConstraintLayout {
    private val binding: SnpViewScanLoadingModalBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.snp_view_scan_loading_modal,
        null,
        true
    )

    /**
     * Handler() with no Looper binds to the constructing thread's Looper, which is the thread that
     * inflates the view.
     */
    private val delayedDotsHandler = Handler()
    private val delayedMessageHandler = Handler()

    private var dotAnimationObservable: Disposable? = null

    /**
     * The view starts invisible. Making it visible is left to the owner.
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
     * The circles start animating at once, even while the dots container is still hidden. It is
     * revealed after loadingIndicatorDelay ms and the message after loadingMessageDelay ms.
     * Calling start twice without reset restarts the animation but queues a second pair of
     * reveals.
     */
    fun start(loadingIndicatorDelay: Long, loadingMessageDelay: Long) {
        startDotAnimation()

        delayedDotsHandler.postDelayed({
            binding.dots.visibility = View.VISIBLE
        }, loadingIndicatorDelay)

        delayedMessageHandler.postDelayed({
            binding.delayMessage.visibility = View.VISIBLE
            binding.spacing.visibility = View.VISIBLE
        }, loadingMessageDelay)
    }

    /**
     * Removing every pending callback (null token) before hiding is what stops a reveal queued by
     * start from showing after reset.
     */
    fun reset() {
        delayedDotsHandler.removeCallbacksAndMessages(null)
        delayedMessageHandler.removeCallbacksAndMessages(null)

        binding.delayMessage.visibility = View.GONE
        binding.spacing.visibility = View.GONE
        binding.dots.visibility = View.GONE
        dotAnimationObservable?.dispose()
    }

    private fun startDotAnimation(
    ) {
        val duration = 1000L

        // Disposed first so repeated starts never leave two endless animations on the same
        // circles.
        dotAnimationObservable?.dispose()
        // The circles are released at 0 ms, 500 ms and 1 s, each scaling up over 1000 ms and down
        // over 1000 ms, then repeating forever until disposed.
        dotAnimationObservable = Observable.mergeArray(
            Observable.just(binding.startCircle),
            Observable.just(binding.middleCircle).delay(500, TimeUnit.MILLISECONDS),
            Observable.just(binding.endCircle).delay(1, TimeUnit.SECONDS)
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

    companion object
}
