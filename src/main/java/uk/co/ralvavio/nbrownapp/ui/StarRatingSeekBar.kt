package uk.co.ralvavio.nbrownapp.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/** The seek bar a reviewer drags to choose a star rating: whole stars from 0 to 5. */
class StarRatingSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatSeekBar(context, attrs) {

    init {
        max = MAX_STARS
    }

    private companion object {
        const val MAX_STARS = 5
    }
}
