/*
 * Drives the product modal's show animation: at start it shows the product modal and shows or
 * hides the sustainability modal per the fragment's flag; at end it completes the emitter.
 */
package se.meldenia.scanandpay.ui.scan

import android.animation.Animator
import android.view.View
import io.reactivex.rxjava3.core.CompletableEmitter

class ScanFragmentProductModalListener(
    private val fragment: ScanFragment,
    private val emitter: CompletableEmitter
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        fragment.binding.sustainabilityModal.visibility = if (fragment.sustainabilityPopupInfoEnabled)
            View.VISIBLE
        else
            View.GONE

        fragment.binding.productModal.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        // Completing here lets a Completable waiting on this animation continue, such as a delayed
        // dismissal.
        emitter.onComplete()
    }

    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}
