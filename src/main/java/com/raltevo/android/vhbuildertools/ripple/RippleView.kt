/*
 * Hosts a ripple drawable as the background of a zero-sized view and switches it between the
 * pressed and empty drawable states. `showRipple` creates or reuses the drawable, then applies
 * colour, size and hotspot through `updateRipple` and presses it. `releaseRipple` returns it to
 * the empty state, delaying that by 50 ms when the release comes within 5 ms of the last state
 * change. `hideRipple` settles any pending release and hides the drawable. Drawable invalidations
 * are forwarded to the callback given to `showRipple` rather than redrawing this view.
 */
package com.raltevo.android.vhbuildertools.ripple

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.animation.AnimationUtils
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.graphics.Color
import com.raltevo.android.vhbuildertools.compose.toArgb
import com.raltevo.android.vhbuildertools.geometry.Size2
import kotlin.math.roundToInt

/**
 * View that hosts a [RippleDrawable] as its background and drives its pressed state.
 */
@SuppressLint("ViewConstructor")
internal class RippleView(context: Context) : View(context) {

    /**
     * Recreated whenever the pressed argument of `showRipple` differs from `lastPressed`.
     */
    private var rippleDrawable: RippleDrawable? = null
    private var lastPressed: Boolean? = null
    /**
     * Animation time of the last state change, compared against the 5 ms threshold in
     * `setRippleState`.
     */
    private var lastRippleTime: Long? = null
    /**
     * A posted, not-yet-run release; it is run early whenever a new state is set or the ripple is
     * hidden.
     */
    private var exitRunnable: Runnable? = null
    private var invalidateCallback: (() -> Unit)? = null
    private companion object {
        val PRESSED_STATE = intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled)
        val EMPTY_STATE = intArrayOf()
    }

    private fun setRippleState(pressed: Boolean) {
        val now = AnimationUtils.currentAnimationTimeMillis()
        // Any pending delayed release is cancelled and run now, so an old release cannot override
        // the state being set.
        exitRunnable?.let {
            removeCallbacks(it)
            it.run()
        }

        // A release that follows a press too closely is delayed so the press is still shown
        if (!pressed && now - (lastRippleTime ?: 0L) < 5L) {
            val runnable = Runnable {
                rippleDrawable?.state = EMPTY_STATE
                exitRunnable = null
            }
            exitRunnable = runnable
            postDelayed(runnable, 50L)
        } else {
            rippleDrawable?.state = if (pressed) PRESSED_STATE else EMPTY_STATE
        }

        lastRippleTime = now
    }

    fun showRipple(
        pressInteraction: PressInteraction.Press,
        pressed: Boolean,
        rippleSize: Size2,
        backgroundColor: Int,
        rippleColor: Color,
        rippleAlpha: Float,
        invalidateCallback: () -> Unit
    ) {
        // The existing drawable is reused unless none exists or the pressed flag changed since it
        // was created.
        if (rippleDrawable == null || pressed != lastPressed) {
            val newRipple = RippleDrawable(pressed)
            background = newRipple
            rippleDrawable = newRipple
            lastPressed = pressed
        }
        val rippleDrawable = rippleDrawable!!

        this.invalidateCallback = invalidateCallback

        updateRipple(rippleSize, backgroundColor, rippleColor, rippleAlpha)
        // A pressed ripple starts at the touch point; otherwise it starts at the centre of the
        // drawable bounds, which `updateRipple` has just set.
        if (pressed) {
            val pressPosition = pressInteraction.pressPosition
            rippleDrawable.setHotspot(
                pressPosition.x,
                pressPosition.y
            )
        } else {
            rippleDrawable.setHotspot(
                rippleDrawable.bounds.centerX().toFloat(),
                rippleDrawable.bounds.centerY().toFloat()
            )
        }
        // The state is always set to pressed here, whatever the pressed argument; leaving the
        // pressed state goes through `releaseRipple`.
        setRippleState(true)
    }

    fun hideRipple() {
        invalidateCallback = null
        // If a release is pending, running it clears the state; otherwise the state is cleared
        // directly.
        exitRunnable?.let { removeCallbacks(it); it.run() } ?: rippleDrawable?.setState(
            EMPTY_STATE
        )
        rippleDrawable?.apply {
            // Hide the drawable right away and drop its pending callbacks
            setVisible(false, false)
            unscheduleDrawable(this)
        }
    }

    fun releaseRipple() {
        setRippleState(false)
    }

    /**
     * @param rippleSize Size of the ripple.
     * @param rippleColor Color of the ripple.
     * @param rippleAlpha Alpha of the ripple.
     */
    fun updateRipple(
        rippleSize: Size2,
        backgroundColor: Int,
        rippleColor: Color,
        rippleAlpha: Float
    ) {
        // Does nothing until `showRipple` has created the drawable.
        val rippleDrawable = rippleDrawable ?: return
        // Tint and colour are reapplied only when they differ from the cached values, which avoids
        // redundant drawable updates.
        if (rippleDrawable.tintIndex == null || rippleDrawable.tintIndex != backgroundColor) {
            rippleDrawable.tintIndex = backgroundColor
            RippleTintHelper.tintRipple(rippleDrawable, backgroundColor)
        }
        // Below API 28 the alpha is doubled, capped at 1
        val color = rippleColor.copy(
            alpha = (if (Build.VERSION.SDK_INT < 28) rippleAlpha * 2 else rippleAlpha).coerceAtMost(1.0f)
        )

        val currentColor = rippleDrawable.rippleColor
        if (currentColor == null || currentColor != color) {
            rippleDrawable.rippleColor = color
            rippleDrawable.setColor(ColorStateList.valueOf(color.toArgb()))
        }

        // The size is rounded to whole pixels, and the view is placed at the origin with that
        // size.
        val rect = Rect(0, 0, rippleSize.width.roundToInt(), rippleSize.height.roundToInt())
        left = rect.left
        top = rect.top
        right = rect.right
        bottom = rect.bottom

        rippleDrawable.bounds = rect
    }

    /**
     * The callback is cleared in `hideRipple`, after which invalidations are dropped.
     */
    override fun invalidateDrawable(drawable: Drawable) {
        invalidateCallback?.invoke()
    }

    /**
     * Skipping the default refresh keeps the view's own drawable state from overwriting the state
     * set by `setRippleState`.
     */
    override fun refreshDrawableState() {
        // Intentionally left empty
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Intentionally left empty
    }

    /**
     * Always measures as 0 by 0; the real frame is assigned directly in `updateRipple`.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }
}
