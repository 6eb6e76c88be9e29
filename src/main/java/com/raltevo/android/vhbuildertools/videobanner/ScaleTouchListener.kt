package com.raltevo.android.vhbuildertools.videobanner

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.plp2.PinchTrackingLambda

/**
 * OnTouchListener that passes multi-finger move events to the [ScaleGestureDetector]
 * If a scale is detected the provided [ScaleFlagListener] sets its property hasScaled to true.
 *
 * When the user lifts their finger [ACTION_UP] triggers and determines if a scale was made by checking if hasScaled == true.
 * If it was not scaled [ScaleFlagListener.hasScaled] - do nothing
 * If it was scaled [ScaleFlagListener.hasScaled] - do the action
 *
 * Why we need this
 * [ScaleGestureDetector.OnScaleGestureListener] fires on every scale change.
 *
 * if ([ScaleFlagListener.hasScaled] isn't used) -> all scales will trigger.
 *
 * With the [ScaleFlagListener.hasScaled] == true the action will only trigger once when the gesture is finished
 */
internal class ScaleTouchListener(
    private val view: RecyclerView,
    private val owner: ScaleFlagListener,
    private val action: PinchTrackingLambda,
    private val scaleDetector: ScaleGestureDetector
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Reports a click on touch down so accessibility services see one.
                view.performClick()
            }
            MotionEvent.ACTION_MOVE -> {
                // Single-finger moves never reach the detector, so one-finger scrolling never sets
                // hasScaled.
                if (event.pointerCount > 1) {
                    scaleDetector.onTouchEvent(event)
                }
            }
            // The action runs at most once per gesture, at the final finger lift.
            MotionEvent.ACTION_UP -> {
                owner.let {
                    if (it.hasScaled) {
                        action.invoke()
                    }
                    // Cleared on every lift so the next gesture starts fresh.
                    it.hasScaled = false
                }
            }
        }
        // Returning false leaves the RecyclerView to handle the touch as usual, including
        // scrolling.
        return false
    }
}
