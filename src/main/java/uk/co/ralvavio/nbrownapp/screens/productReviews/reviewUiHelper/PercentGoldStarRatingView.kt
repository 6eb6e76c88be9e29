/*
 * Shows a gold star rating as a clip-drawable background under an outline image, with all three
 * constructors installing the same pair. This class sets no clip level itself, so how much of the
 * background shows depends on a level that nothing here changes.
 */
package uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.raltevo.android.vhbuildertools.injection.DrawableRes

class PercentGoldStarRatingView : AppCompatImageView {

    constructor(context: Context) : super(context) {
        setBackgroundResource(DrawableRes.star_rating_clip_background)
        setImageResource(DrawableRes.start_rating_outline)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundResource(DrawableRes.star_rating_clip_background)
        setImageResource(DrawableRes.start_rating_outline)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundResource(DrawableRes.star_rating_clip_background)
        setImageResource(DrawableRes.start_rating_outline)
    }
}
