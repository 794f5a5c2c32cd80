/*
 * Fills a header with three to five drifting item pictures chosen by weekday. setDayOfWeek clears
 * the layout and adds FloatingImageView children, each showing a random image from that day's
 * list. Each child puts itself at a random spot when laid out, then runs a chain of move-and-spin
 * animations in which every end starts the next leg. Removing the listeners before cancelling
 * stops the chain when the child lays out again or leaves the window.
 */
package se.meldenia.scanandpay.ui.checkout.completed.components

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

import kotlin.math.hypot
import kotlin.math.pow
import kotlin.random.Random

import se.meldenia.scanandpay.module.R

class FloatingItemHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Drawn once per header from 3 until 6, so the count stays the same across later setDayOfWeek
     * calls.
     */
    private val numberOfImages = Random.nextInt(3, 6)
    /**
     * Indexed by dayOfWeek 0 to 6; a day with several entries picks one for each image, so day 0
     * may mix eggs and caviar.
     */
    private val imageSources = arrayOf(
        listOf(R.drawable.snp_ic_egg_1, R.drawable.snp_ic_egg_2, R.drawable.snp_ic_caviar),
        listOf(R.drawable.snp_ic_pear),
        listOf(R.drawable.snp_ic_broccoli),
        listOf(R.drawable.snp_ic_milk),
        listOf(R.drawable.snp_ic_lemon),
        listOf(R.drawable.snp_ic_icecream),
        listOf(R.drawable.snp_ic_sausage, R.drawable.snp_ic_sausages)
    )

    var paused: Boolean = false
        set(value) {
            field = value
            children.forEach {
                it.animation
            }
        }

    fun setDayOfWeek(dayOfWeek: Int) {
        removeAllViews()
        // The old views are already removed, so a day outside 0 to 6 leaves the header empty.
        if (dayOfWeek !in 0..6) return
        repeat(numberOfImages) {
            addView(FloatingImageView(context).apply {
                setImageResource(imageSources[dayOfWeek].random())
            })
        }
    }

    class FloatingImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : AppCompatImageView(context, attrs, defStyleAttr), Animator.AnimatorListener {

        /**
         * Set on attach; onLayout and startAnim read its size, so they need the view attached
         * first.
         */
        private lateinit var viewParent: View
        private var animator: AnimatorSet? = null

        fun pause() {
            animator?.pause()
        }

        fun resume() {
            animator?.resume()
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            viewParent = parent as View
        }

        override fun onDetachedFromWindow() {
            // Removed by setDayOfWeek or with the screen: the drifting ends for good.
            animator?.run { removeAllListeners(); cancel() }
            super.onDetachedFromWindow()
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            // Keeps the image inside the parent: x is drawn from 0 up to the parent's width minus
            // this view's width.
            x = Random.nextFloat() * (viewParent.width - width)
            y = Random.nextFloat() * (viewParent.height - height)
            // Scale runs from 0.55 to just under 1.05 and clusters near 0.8; e.g. a random 0.9
            // gives 0.8 + 2 * 0.064 = 0.928. The random sign on scaleX mirrors about half of the
            // images.
            val scale = 0.8f + 2 * distributeExponentially(Random.nextFloat())
            scaleX = (if (Random.nextBoolean()) -1 else 1) * scale
            scaleY = scale
            // The drift from the earlier layout ends without starting another (its end listener
            // would).
            animator?.run { removeAllListeners(); cancel() }
            startAnim()
        }

        private fun startAnim() {
            val startX = x
            val startY = y
            val endX = Random.nextFloat() * (viewParent.width - width)
            val endY = Random.nextFloat() * (viewParent.height - height)
            val path = Path().apply {
                moveTo(startX, startY)
                lineTo(endX, endY)
            }
            val moveAnimator = ObjectAnimator.ofFloat(this, X, Y, path)
            // ROTATION is in degrees, so the spin grows with distance: a 100 pixel move turns 40
            // degrees, in either direction. As a single target value, each leg rotates from the
            // current angle to this one.
            val rotation = 0.4f * hypot(endX - startX, endY - startY) * (if (Random.nextBoolean()) -1 else 1)
            val rotateAnimator = ObjectAnimator.ofFloat(this, ROTATION, rotation)
            animator = AnimatorSet().apply {
                play(moveAnimator).with(rotateAnimator)
                interpolator = DecelerateInterpolator(0.8f)
                // The set's interpolator and its duration of 5 to just under 8 seconds apply to
                // both animators.
                duration = Random.nextLong(5000, 8000)
                addListener(this@FloatingImageView)
                start()
            }
        }

        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            // startAnim reads the current x and y, so the next leg begins where this one stopped.
            startAnim()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}

        private fun distributeExponentially(x: Float): Float {
            if (x !in 0.0f..1.0f) throw IllegalArgumentException("Value not in range")
            // Cubing x - 0.5 maps 0..1 onto -0.125..0.125, with most values close to zero.
            return (x - 0.5f).pow(3)
        }
    }
}
