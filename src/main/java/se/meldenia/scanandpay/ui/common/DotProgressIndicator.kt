/*
 * Custom layout that shows three dots and, while attached to a window, makes each one grow from
 * nothing to full size and shrink back without end. The dot color comes from the
 * SnpDotProgressIndicator_snp_dotColor attribute at construction. Attaching starts one RxJava
 * subscription that staggers the three dots by 500 ms each; detaching disposes it, so animation
 * runs only between those two callbacks and starts again from the first dot on each attach.
 */
package se.meldenia.scanandpay.ui.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpViewDotProgressIndicatorBinding
import se.meldenia.scanandpay.ui.setImageTint
import se.meldenia.scanandpay.util.extensions.scale

class DotProgressIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the dot views become children of this layout.
     */
    private val binding: SnpViewDotProgressIndicatorBinding =
        SnpViewDotProgressIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    private var disposable: Disposable? = null

    init {
        // Without the attribute the tint defaults to Color.TRANSPARENT; the TypedArray is recycled
        // after use as Android requires.
        context.obtainStyledAttributes(attrs, R.styleable.SnpDotProgressIndicator, 0, 0).run {
            val color = getColor(R.styleable.SnpDotProgressIndicator_snp_dotColor, Color.TRANSPARENT)

            binding.startCircle.setImageTint(color)
            binding.middleCircle.setImageTint(color)
            binding.endCircle.setImageTint(color)

            recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The start dot is emitted at once, the middle after 500 ms and the end after 1 s; with a
        // 2000 ms pulse each dot stays a quarter cycle behind the previous one. observeOn moves
        // emissions to the main thread before pulseCircle starts view animations, and
        // flatMapCompletable runs the three never-ending pulses side by side.
        disposable = Observable.mergeArray(
            Observable.just(binding.startCircle),
            Observable.just(binding.middleCircle).delay(500, TimeUnit.MILLISECONDS),
            Observable.just(binding.endCircle).delay(1, TimeUnit.SECONDS)
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { it.pulseCircle() }
            .subscribe()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Ends all three pulses; a later attach assigns a fresh subscription.
        disposable?.dispose()
    }

    // Endlessly scales the dot up and back down again
    private fun ImageView.pulseCircle(): Completable {
        // Each cycle takes 2000 ms, 1000 ms scaling from 0 to 1 and 1000 ms back to 0; repeat
        // resubscribes after every cycle, so the Completable never completes and only disposal
        // stops it.
        return scale(0f, 1f, duration = 1000L, startIsVisible = true, endIsVisible = true)
            .andThen(
                scale(
                    1f,
                    0f,
                    duration = 1000L,
                    startIsVisible = true,
                    endIsVisible = false
                )
            )
            .repeat()
    }
}
