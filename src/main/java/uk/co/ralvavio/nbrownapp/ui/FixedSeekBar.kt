package uk.co.ralvavio.nbrownapp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A seek bar that only shows a position: a review's sizing or fit rating (0 to 5) as the thumb's place along the
 * bar. It takes no touches.
 */
class FixedSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatSeekBar(context, attrs) {

    init {
        max = STEPS
        isFocusable = false
    }

    /** Places the thumb at [position] out of [MAX_RATING], clamped to the bar. */
    fun setPosition(position: Float) {
        progress = (position.coerceIn(0f, MAX_RATING) / MAX_RATING * STEPS).toInt()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = false

    private companion object {
        const val MAX_RATING = 5f
        const val STEPS = 100
    }
}
