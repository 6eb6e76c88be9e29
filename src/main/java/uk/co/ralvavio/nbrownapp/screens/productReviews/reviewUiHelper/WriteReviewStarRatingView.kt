/*
 * Lets a user pick a one-to-five star rating for a review, using five star buttons, a description
 * label and a clear button. Construction inflates the layout and attaches a StarClickListener to
 * each button. The companion helpers select a rating by count and pass it to setStarRating, which
 * picks the text and the buttons to fill. updateStars then repaints all five stars, fills the
 * chosen ones, sets the label and shows the clear button.
 */
package uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.viewbinding.WriteReviewStarRatingBinding
import com.raltevo.android.vhbuildertools.reviewdisplay.StarClickListener

class WriteReviewStarRatingView : ConstraintLayout {

    /**
     * Exposed as a plain field so Java callers and the companion helpers can reach the child
     * views.
     */
    @JvmField
    val binding: WriteReviewStarRatingBinding =
        WriteReviewStarRatingBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) {
        bindClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bindClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bindClickListeners()
    }

    fun bindClickListeners() {
        // Star buttons get indices 0 to 4 from left to right, and the clear button gets 5; what
        // each index triggers is decided by StarClickListener.
        binding.imgBtnStar1.setOnClickListener(StarClickListener(this, 0))
        binding.imgBtnStar2.setOnClickListener(StarClickListener(this, 1))
        binding.imgBtnStar3.setOnClickListener(StarClickListener(this, 2))
        binding.imgBtnStar4.setOnClickListener(StarClickListener(this, 3))
        binding.imgBtnStar5.setOnClickListener(StarClickListener(this, 4))
        binding.btnClearRating.setOnClickListener(StarClickListener(this, 5))
    }

    companion object {
        @JvmStatic
        fun selectThreeStars(writeReviewStarRating: WriteReviewStarRatingView) =
            writeReviewStarRating.setStarRating(3)

        @JvmStatic
        fun selectFiveStars(writeReviewStarRating: WriteReviewStarRatingView) =
            writeReviewStarRating.setStarRating(5)

        @JvmStatic
        fun selectTwoStars(writeReviewStarRating: WriteReviewStarRatingView) =
            writeReviewStarRating.setStarRating(2)

        @JvmStatic
        fun resetRating(writeReviewStarRating: WriteReviewStarRatingView) {
            // setStarRating(0) ends in updateStars, which shows the clear button, so hiding it has
            // to come after this call.
            writeReviewStarRating.setStarRating(0)
            writeReviewStarRating.binding.btnClearRating.visibility = View.GONE
        }

        @JvmStatic
        fun selectOneStar(writeReviewStarRating: WriteReviewStarRatingView) =
            writeReviewStarRating.setStarRating(1)

        @JvmStatic
        fun selectFourStars(writeReviewStarRating: WriteReviewStarRatingView) =
            writeReviewStarRating.setStarRating(4)
    }

    /**
     * Values outside 0..5 match no branch and leave the stars unchanged; for 3, stars one to three
     * are filled and the third description string is shown.
     */
    private fun setStarRating(rating: Int) {
        when (rating) {
            1 ->  updateStars(context.getString(StringResources.star_rating_value_1_text), binding.imgBtnStar1)
            2 ->  updateStars(context.getString(StringResources.star_rating_value_2_text), binding.imgBtnStar1, binding.imgBtnStar2)
            3 ->  updateStars(context.getString(StringResources.star_rating_value_3_text), binding.imgBtnStar1, binding.imgBtnStar2, binding.imgBtnStar3)
            4 ->  updateStars(context.getString(StringResources.star_rating_value_4_text), binding.imgBtnStar1, binding.imgBtnStar2, binding.imgBtnStar3, binding.imgBtnStar4)
            5 -> updateStars(context.getString(StringResources.star_rating_value_5_text), binding.imgBtnStar1,binding.imgBtnStar2, binding.imgBtnStar3,binding.imgBtnStar4,binding.imgBtnStar5)
            0 -> updateStars(null)
        }
    }

    fun updateStars(ratingDesc: String?, vararg images: ImageButton) {
        // All five stars go back to the empty image first, so dropping from four stars to two
        // empties stars three and four.
        binding.imgBtnStar1.setImageResource(DrawableRes.ic_single_star_background)
        binding.imgBtnStar2.setImageResource(DrawableRes.ic_single_star_background)
        binding.imgBtnStar3.setImageResource(DrawableRes.ic_single_star_background)
        binding.imgBtnStar4.setImageResource(DrawableRes.ic_single_star_background)
        binding.imgBtnStar5.setImageResource(DrawableRes.ic_single_star_background)

        images.forEach { it.setImageResource(DrawableRes.ic_single_star_filled) }
        binding.tvStarRatingDesc.apply {
            // A null description, as from a zero rating, blanks the label and uses INVISIBLE so
            // the label keeps its layout space.
            if (ratingDesc.isNullOrEmpty()) {
                text = ""
                visibility = View.INVISIBLE
            } else {
                text = ratingDesc
                visibility = View.VISIBLE
            }
        }
        binding.btnClearRating.visibility = View.VISIBLE
    }
}
