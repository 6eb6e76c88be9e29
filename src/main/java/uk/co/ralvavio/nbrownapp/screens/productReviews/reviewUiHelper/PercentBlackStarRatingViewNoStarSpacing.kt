/*
 * Draws a five-star rating as a clip-drawable background showing through a black outline image,
 * with setFillFraction moving the clip level. Every constructor installs the same background and
 * outline pair, and a zero fraction replaces both with a grey filled image until a non-zero call
 * restores them.
 */
package uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.raltevo.android.vhbuildertools.injection.DrawableRes

class PercentBlackStarRatingViewNoStarSpacing : AppCompatImageView {

    constructor(context: Context) : super(context) {
        setBackgroundResource(DrawableRes.star_rating_black_clip_background)
        setImageResource(DrawableRes.start_rating_black_outline)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundResource(DrawableRes.star_rating_black_clip_background)
        setImageResource(DrawableRes.start_rating_black_outline)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundResource(DrawableRes.star_rating_black_clip_background)
        setImageResource(DrawableRes.start_rating_black_outline)
    }

    /**
     * Each unit of the argument is one star: 3.5 gives 10000 / 5 × 3.5 = 7000, so seven tenths of
     * the background shows, and 5 fills it to 10000.
     */
    fun setFillFraction(fillFraction: Float) {
        // Zero swaps in the grey filled image and a transparent background; a later non-zero
        // fraction puts the constructor's clip background and outline back.
        if (fillFraction == 0f) {
            background = ColorDrawable(Color.TRANSPARENT)
            setImageResource(DrawableRes.star_rating_grey_filled)
        } else {
            if (background !is ClipDrawable) {
                setBackgroundResource(DrawableRes.star_rating_black_clip_background)
                setImageResource(DrawableRes.start_rating_black_outline)
            }
            // The check above reloads the clip background whenever a zero call swapped it out, so
            // the cast meets the resource drawable again.
            val clipDrawable = background as ClipDrawable
            // Clip level spans 0..10000 over five stars
            clipDrawable.level = (10000 / 5f * fillFraction).toInt()
        }
    }
}
