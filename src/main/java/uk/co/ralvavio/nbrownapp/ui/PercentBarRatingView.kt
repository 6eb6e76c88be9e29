package uk.co.ralvavio.nbrownapp.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A review rating (0 to 5) shown as a horizontal bar filled by the same fraction. */
class PercentBarRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {

    init {
        isIndeterminate = false
        max = PERCENT
    }

    /** Fills the bar to [rating] out of [MAX_RATING], clamped to the bar. */
    fun setRating(rating: Float) {
        progress = (rating.coerceIn(0f, MAX_RATING) / MAX_RATING * PERCENT).toInt()
    }

    private companion object {
        const val MAX_RATING = 5f
        const val PERCENT = 100
    }
}
