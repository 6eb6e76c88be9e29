/*
 * Draws a five-star rating, with gaps between the stars, as a black clip-drawable background
 * beneath an outline image. setFillFraction either shows a grey filled image for zero or restores
 * the clip background and sets its level from the fraction. Every constructor installs the spaced
 * background and outline first.
 */
package uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.raltevo.android.vhbuildertools.injection.DrawableRes

class PercentageBlackStarRatingWithSpacingView : AppCompatImageView {

    constructor(context: Context) : super(context) {
        setBackgroundResource(DrawableRes.star_rating_black_clip_background_with_spacing)
        setImageResource(DrawableRes.star_rating_black_outline_with_spacing)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundResource(DrawableRes.star_rating_black_clip_background_with_spacing)
        setImageResource(DrawableRes.star_rating_black_outline_with_spacing)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundResource(DrawableRes.star_rating_black_clip_background_with_spacing)
        setImageResource(DrawableRes.star_rating_black_outline_with_spacing)
    }

    /**
     * The argument counts stars: 1.0 gives 10000 / 5 × 1 = 2000, one fifth of the clip shown, and
     * 2.5 gives 5000.
     */
    fun setFillFraction(fillFraction: Float) {
        if (fillFraction == 0f) {
            background = ColorDrawable(Color.TRANSPARENT)
            setImageResource(DrawableRes.star_rating_grey_filled_with_spacing)
        } else {
            // After a zero call, as in a reused review row, the clip background and outline come back.
            if (background !is ClipDrawable) {
                setBackgroundResource(DrawableRes.star_rating_black_clip_background_with_spacing)
                setImageResource(DrawableRes.star_rating_black_outline_with_spacing)
            }
            // If the background is still not a ClipDrawable, the call returns without touching any
            // level instead of failing.
            val clipDrawable = background as? ClipDrawable ?: return
            // Clip level spans 0..10000 over five stars
            clipDrawable.level = (10000 / 5f * fillFraction).toInt()
        }
    }
}
