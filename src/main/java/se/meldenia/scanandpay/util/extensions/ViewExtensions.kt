/*
 * Wraps view location lookups and animations so results arrive through a callback or an RxJava
 * Completable. animate, scale and fade each complete their Completable from the animation's end
 * callback, so callers can chain them in order.
 */
package se.meldenia.scanandpay.util.extensions

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import io.reactivex.rxjava3.core.Completable

fun View.getLocationOnScreen(onLocationFound: (Int, Int) -> Unit) {
    // post queues the read on the view's message queue, so the callback always runs later and
    // never inside this call.
    post {
        val location = IntArray(2)
        this.getLocationOnScreen(location)
        onLocationFound(location[0], location[1])
    }
}

fun View.animate(animation: Animation): Completable = Completable.create { emitter ->
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) = emitter.onComplete()
        override fun onAnimationRepeat(animation: Animation?) {}
    })
    this.startAnimation(animation)
}

fun View.scale(
    startScale: Float,
    endScale: Float,
    duration: Long,
    startIsVisible: Boolean?,
    endIsVisible: Boolean?
): Completable = Completable.create { emitter ->
    startIsVisible?.let { this.visibility = if(it) View.VISIBLE else View.GONE }
    // Scale is set before animating so the motion starts from startScale, not the current scale.
    this.scaleX = startScale
    this.scaleY = startScale
    // Only a true endIsVisible gets the bounce curve. False and null both accelerate, and neither
    // changes visibility at the end.
    if (endIsVisible == true) {
        this.animate()
            .scaleX(endScale)
            .scaleY(endScale)
            .setDuration(duration)
            .setInterpolator(BounceInterpolator())
            .withEndAction(emitter::onComplete)
    } else {
        this.animate()
            .scaleX(endScale)
            .scaleY(endScale)
            .setDuration(duration)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction(emitter::onComplete)
    }
}

fun View.fade(
    startAlpha: Float,
    endAlpha: Float,
    duration: Long,
    startIsVisible: Boolean?,
    endIsVisible: Boolean?
): Completable = Completable.create { emitter ->
    startIsVisible?.let { this.visibility = if(it) View.VISIBLE else View.GONE }
    this.alpha = startAlpha
    this.pivotX = .5f
    this.pivotY = .5f
    // The animator starts without an explicit start call.
    this.animate()
        .alpha(endAlpha)
        .setDuration(duration)
        .setInterpolator(LinearInterpolator())
        .withEndAction(emitter::onComplete)
}
