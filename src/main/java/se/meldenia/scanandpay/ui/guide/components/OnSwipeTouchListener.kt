/*
 * Feeds touches on a view into a GestureDetector and turns long, fast, mostly horizontal flings
 * into onSwipeLeft or onSwipeRight calls, which subclasses override.
 */
package se.meldenia.scanandpay.ui.guide.components

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Reports horizontal flings on a view as swipes left and right.
 */
open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // onDown must return true. If it doesn't, the detector drops the rest of the gesture and
        // onFling never fires.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // The start event can be null, and such a fling is ignored.
            val start = e1 ?: return false
            val diffX = e2.x - start.x
            val diffY = e2.y - start.y
            // A fling counts only if it is more horizontal than vertical, at least 100 px long and
            // at least 100 px/s fast. For example, dx 150, dy 40 and vx 300 is a right swipe.
            if (abs(diffX) <= abs(diffY) || abs(diffX) < SWIPE_THRESHOLD || abs(velocityX) < SWIPE_VELOCITY_THRESHOLD) {
                return false
            }
            if (diffX > 0) onSwipeRight() else onSwipeLeft()
            return true
        }
    })

    override fun onTouch(view: View, event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    open fun onSwipeLeft() {}

    open fun onSwipeRight() {}

    private companion object {
        const val SWIPE_THRESHOLD = 100
        const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
