/*
 * A slide-to-confirm control: a RelativeLayout that builds its own child views in code and moves a
 * lock thumb sideways as touches land anywhere on the layout. init places a rounded track holding
 * a centred prompt and a hidden check icon, then adds the thumb on top, aligned left. The touch
 * listener drags the thumb, fades the prompt, toggles the check icon and recolours the track. On
 * release it either calls done, which notifies the listener and locks the control, or animates the
 * thumb back to the left edge.
 */
package se.meldenia.scanandpay.ui.menu.store.components

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import se.meldenia.scanandpay.module.R

class SwipeButton : RelativeLayout {
    /**
     * Cleared by done and never set back in this class, so after one completed slide every touch
     * is ignored.
     */
    private var canDrag = true
    private var initialButtonWidth = 0
    /**
     * Thumb x, captured on an ACTION_MOVE while this is still 0; nothing in this class resets it.
     */
    private var initialX = 0f
    private lateinit var background: RelativeLayout
    private lateinit var slidingButton: ImageView
    private lateinit var centerText: TextView
    private lateinit var doneIcon: ImageView
    /**
     * Called from done before dragging is disabled.
     */
    var listener: OnSlideToUnlockEventListener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        background = RelativeLayout(context)
        val backLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        backLayoutParams.addRule(CENTER_IN_PARENT, TRUE)
        // Margins and paddings in this method are raw pixels, not dp, so their physical size
        // changes with screen density.
        backLayoutParams.setMargins(40, 40, 40, 40)
        background.background =
            ContextCompat.getDrawable(context, R.drawable.snp_shape_slide_rounded)
        addView(background, backLayoutParams)

        centerText = TextView(context)
        val slideIcon =
            ContextCompat.getDrawable(context, R.drawable.snp_ic_slide)
        slideIcon?.let { DrawableCompat.setTint(slideIcon, ContextCompat.getColor(context, R.color.snp_white)) }
        centerText.setCompoundDrawablesWithIntrinsicBounds(slideIcon, null, null, null)
        val centerTextLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        centerTextLayoutParams.addRule(CENTER_IN_PARENT, TRUE)
        centerText.gravity = Gravity.CENTER
        centerText.setText(context.getString(R.string.snp_store_details_slide_unlock))
        centerText.setTextAppearance(R.style.SnpAppTheme_Akkurat_ButtonText)
        // Set after the text appearance so that white overrides any colour the style defines.
        centerText.setTextColor(Color.WHITE)
        centerText.setPadding(55, 55, 55, 55)
        background.addView(centerText, centerTextLayoutParams)

        slidingButton = ImageView(context)
        val slidingButtonDrawableLock =
            ContextCompat.getDrawable(getContext(), R.drawable.snp_ic_locked)
        val slidingButtonDrawableCheck =
            ContextCompat.getDrawable(getContext(), R.drawable.snp_ic_check_white_24dp)

        // done icon when sliding is done
        doneIcon = ImageView(context)
        doneIcon.setImageDrawable(slidingButtonDrawableCheck)
        doneIcon.setPadding(50, 50, 50, 50)
        doneIcon.alpha = 0f

        // Reuses the prompt's centred params, so the check icon sits over the prompt; alpha 0
        // keeps it hidden until the thumb passes halfway.
        background.addView(doneIcon, centerTextLayoutParams)

        // Icon
        slidingButton.setPadding(65, 65, 65, 65)
        slidingButton.setImageDrawable(slidingButtonDrawableLock)

        // Shadow
        slidingButton.elevation = 4f
        val buttonLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        buttonLayoutParams.addRule(ALIGN_PARENT_LEFT, TRUE)
        buttonLayoutParams.addRule(CENTER_VERTICAL, TRUE)
        slidingButton.background =
            ContextCompat.getDrawable(context, R.drawable.snp_shape_slide_button)
        slidingButton.setImageDrawable(slidingButtonDrawableLock)
        // Added to the outer layout rather than the track, so the thumb can overlap the track's 40
        // px margins and draw above the track.
        addView(slidingButton, buttonLayoutParams)
        // The listener is on this whole layout, so event.x and width below are both in this
        // layout's coordinates.
        setOnTouchListener(getButtonTouchListener())
    }

    private fun getButtonTouchListener(): OnTouchListener {
        return object : OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (!canDrag) {
                    return false
                }
                when (event.action) {
                    // Returning true on DOWN claims the gesture, so the MOVE and UP events that
                    // follow are delivered here.
                    MotionEvent.ACTION_DOWN -> return true
                    MotionEvent.ACTION_MOVE -> {
                        // Remember the button's start position on the first move
                        if (initialX == 0f) {
                            initialX = slidingButton.x
                        }
                        // Prevent dragging over parent borders
                        if (event.x > initialX + slidingButton.width / 2 && event.x + slidingButton.width / 2 < width) {
                            slidingButton.x = event.x - (slidingButton.width / 2)
                            // With the thumb at 500 its right edge is 700, so alpha is 1 - 1.3 *
                            // 0.7 = 0.09; alpha reaches 0 once the right edge is near 77% of the
                            // width.
                            centerText.alpha =
                                1 - 1.3f * (slidingButton.x + slidingButton.width) / width
                            // Show the done icon once the button is past the middle
                            if (slidingButton.x + slidingButton.width / 2 >= width / 2) {
                                doneIcon.alpha = 1f
                            } else {
                                doneIcon.alpha = 0f
                            }
                        }
                        // Snap to the right border when dragged past it
                        if (event.x + slidingButton.width / 2 > width && slidingButton.x + slidingButton.width / 2 < width) {
                            slidingButton.x = width - slidingButton.width.toFloat()
                        }
                        // Snap to the left border when dragged past it
                        if (event.x < slidingButton.width / 2) {
                            if (slidingButton.x > 0) {
                                slidingButton.x = 0f
                            }
                        }
                        // Runs on every MOVE, including moves where the guards above left the
                        // thumb where it was.
                        setBackgroundColor()
                    }
                    MotionEvent.ACTION_UP -> {
                        initialButtonWidth = slidingButton.width
                        // Finish when slid past 95% of the width, otherwise slide back
                        if (slidingButton.x + slidingButton.width > width * .95) {
                            done()
                        } else {
                            moveButtonBack()
                        }
                        return true
                    }
                }
                return false
            }
        }
    }

    interface OnSlideToUnlockEventListener {
        fun onSlideToUnlockDone()
    }

    /**
     * Animates the thumb back to x 0 over 200 ms, together with the prompt returning to full alpha
     * and the check icon fading out. Those two alpha animators keep the default duration. The
     * track colour is refreshed once, when the position animation ends.
     */
    private fun moveButtonBack() {
        val positionAnimator = ValueAnimator.ofFloat(slidingButton.x, 0f)
        positionAnimator.interpolator = AccelerateDecelerateInterpolator()
        positionAnimator.addUpdateListener {
            val value = positionAnimator.animatedValue as Float
            slidingButton.x = value
        }
        positionAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                setBackgroundColor()
            }
        })
        val textAlpha = ObjectAnimator.ofFloat(centerText, "alpha", 1f)
        val iconAlpha = ObjectAnimator.ofFloat(doneIcon, "alpha", 0f)
        positionAnimator.duration = 200
        val animationSet = AnimatorSet()
        animationSet.playTogether(textAlpha, iconAlpha, positionAnimator)
        animationSet.start()
    }

    /**
     * Notifies the listener first, then locks the control and pins the thumb to the right edge.
     * Prompt and icon alpha stay wherever the last move left them.
     */
    private fun done() {
        listener?.onSlideToUnlockDone()
        canDrag = false
        slidingButton.x = (width - slidingButton.width).toFloat()
        setBackgroundColor()
    }

    private fun setBackgroundColor() {
        // Example: the thumb pinned right at 800 in a 1000-wide layout gives 0.8, so the track
        // never shows the second colour fully.
        val percentage: Float = slidingButton.x / width
        val backgroundColor = ArgbEvaluator().evaluate(
            percentage,
            ContextCompat.getColor(context, R.color.snp_coopFernGreen),
            ContextCompat.getColor(context, R.color.snp_coopEverGreen)
        ) as Int
        // Applied as a tint, so the rounded track drawable keeps its shape and only its colour
        // changes.
        background.backgroundTintList = ColorStateList.valueOf(backgroundColor)
    }
}
