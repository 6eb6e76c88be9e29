/*
 * Fills one review row from a Review, using a ReviewItemBinding and the ReviewState fixed when the
 * holder is built. bindReview does all the work. In the collapsed state it shows a short
 * three-line preview with a read-full-review link. In the other states it shows the title, the
 * fit, quality and value ratings, and the helpful button. Both paths then set the star rating, a
 * relative posted time, photos, the originally-posted line, the verified badge and the divider.
 * Clicks go to ReviewActionClickListener and PhotoClickLambda, each built with this holder and the
 * review.
 */
package com.raltevo.android.vhbuildertools.review

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.productdetail.PhotoAdapter
import com.raltevo.android.vhbuildertools.resources.R
import com.raltevo.android.vhbuildertools.reviews2.Review
import com.raltevo.android.vhbuildertools.reviewdisplay.ReviewState
import com.raltevo.android.vhbuildertools.reviewtypes.BadgeType
import com.raltevo.android.vhbuildertools.reviewtypes.RatingCategory
import com.raltevo.android.vhbuildertools.viewbinding.ReviewItemBinding
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Months
import org.joda.time.Weeks
import org.joda.time.Years

/**
 * The three callbacks are only held here; the shown code hands this holder to
 * ReviewActionClickListener and PhotoClickLambda instead of calling them directly.
 */
class ReviewViewHolder(
    val binding: ReviewItemBinding,
    val helpfulButtonClicked: (Review) -> Unit,
    val photoClicked: (Review, Int) -> Unit,
    val onFullReviewClicked: (Review) -> Unit,
    val reviewState: ReviewState,
) : RecyclerView.ViewHolder(binding.rootView) {

    /**
     * Does nothing when review is null, so the row then keeps whatever an earlier bind set. size
     * is compared with d() only to decide whether the divider is hidden.
     */
    fun bindReview(
        review: Review?,
        size: Int,
    ) {
        if (review != null) {
            // The branch result becomes the body text. The collapsed branch also hides the rating
            // bars and the helpful button, and shows the read-full-review link instead.
            val reviewDesc: String = if (reviewState == ReviewState.STATE_COLLAPSED_REVIEW) {
                binding.reviewDetails.reviewText.apply {
                    maxLines = 3
                    ellipsize = TextUtils.TruncateAt.END
                }
                binding.helpfulButton.visibility = View.GONE
                binding.ratingBottomView.visibility = View.GONE
                binding.sizeQualityValue.visibility = View.GONE
                binding.readFullReviewLayout.visibility = View.VISIBLE
                // Example: a 200-character text is cut to its first 126 characters plus three
                // dots, 129 in all. Text of 130 characters or fewer is kept whole.
                val originalText = "${review.l()}"
                val charsToShow = 130
                if (originalText.isNotEmpty() && originalText.length > charsToShow) {
                    // Leave room for the trailing ellipsis
                    val declaredText = originalText.substring(0, charsToShow - 4)
                    "$declaredText..."
                } else originalText
            } else {
                // Only the single-review state hides the title; every other non-collapsed state
                // shows it.
                binding.reviewDetails.reviewTitle.visibility =
                    when (reviewState) {
                        ReviewState.STATE_FULL_SINGLE_REVIEW -> View.GONE
                        else -> View.VISIBLE
                    }

                // Each rating is looked up in m() under the a() key of its RatingCategory. A
                // missing map, entry or value gives null.
                val fitRating: Float? =
                    review.m()?.get(RatingCategory.FIT.a())?.value?.toFloat()
                val qualityRating: Float? =
                    review.m()?.get(RatingCategory.QUALITY.a())?.value?.toFloat()
                val valueRating: Float? =
                    review.m()?.get(RatingCategory.VALUE.a())?.value?.toFloat()

                // The whole ratings block is hidden only when all three ratings are missing.
                if (fitRating == null && qualityRating == null && valueRating == null) {
                    binding.sizeQualityValue.visibility = View.GONE
                }
                val space =
                    binding.spacer
                val fitHeading =
                    binding.fitHeading
                val fitContainer = binding.readReviewsFit
                // The spacer is hidden here when fit is missing, and below when both quality and
                // value are missing. It is never set visible in this method.
                if (fitRating == null) {
                    fitHeading.visibility = View.GONE
                    fitContainer.fitLabel.visibility = View.GONE
                    fitContainer.fitValueText.visibility = View.GONE
                    fitContainer.fitDivider.visibility = View.GONE
                    space.visibility = View.GONE
                } else {
                    fitHeading.visibility = View.VISIBLE
                    fitContainer.fitLabel.visibility = View.VISIBLE
                    fitContainer.fitValueText.visibility = View.VISIBLE
                    fitContainer.fitDivider.visibility = View.VISIBLE
                }
                val qualityContainer =
                    binding.readReviewsBars
                if (qualityRating == null && valueRating == null) {
                    qualityContainer.rootView.visibility = View.GONE
                    space.visibility = View.GONE
                }
                if (qualityRating == null) {
                    qualityContainer.llQuality.visibility = View.GONE
                }
                if (valueRating == null) {
                    qualityContainer.llValue.visibility = View.GONE
                }
                // A missing rating is drawn as a fill of 0, which overwrites any fill left from a
                // previous review.
                fitContainer.fitRating.setFillFraction(fitRating ?: 0f)
                qualityContainer.qualityBlackStarRating.setFillFraction(qualityRating ?: 0f)
                qualityContainer.valueBlackStarRating.setFillFraction(valueRating ?: 0f)
                bindSyndicatedSource(review)
                binding.readFullReviewLayout.visibility = View.GONE
                binding.helpfulButton.apply {
                    setText(
                        binding.rootView.context.getString(R.string.review_helpful, review.s()),
                    )
                    setOnClickListener(ReviewActionClickListener(this@ReviewViewHolder, review, 0))
                }
                "${review.l()}"
            }
            // The overall rating comes from h() and is drawn as an empty fill when it is null.
            binding.reviewDetails.ratingView.setFillFraction(review.h()?.toFloat() ?: 0f)
            // The largest nonzero unit wins: years, then months, then weeks. Example: 40 days ago
            // gives years 0 and months 1, so the one-month string. 10 days gives weeks 1. 3 days
            // falls through to the x-days string. A null time leaves this empty.
            val posted = when (val time = review.j()) {
                null -> ""
                else -> {
                    val now = DateTime.now()

                    val days = Days.daysBetween(time, now).days
                    val weeks = Weeks.weeksBetween(time, now).weeks
                    val months = Months.monthsBetween(time, now).months
                    val years = Years.yearsBetween(time, now).years

                    when {
                        years != 0 -> {
                            when (years) {
                                1 -> itemView.context.getString(R.string.review_posted_1_year)
                                else -> {
                                    itemView.context.getString(
                                        R.string.review_posted_x_years,
                                        years,
                                    )
                                }
                            }
                        }

                        months != 0 -> {
                            when (months) {
                                1 -> itemView.context.getString(R.string.review_posted_1_month)
                                else -> {
                                    itemView.context.getString(
                                        R.string.review_posted_x_months,
                                        months,
                                    )
                                }
                            }
                        }

                        weeks != 0 -> {
                            when (weeks) {
                                1 -> itemView.context.getString(R.string.review_posted_1_week)
                                else -> {
                                    itemView.context.getString(
                                        R.string.review_posted_x_weeks,
                                        weeks,
                                    )
                                }
                            }
                        }

                        // Reached only when weeks is 0, so days lies between -6 and 6. Negative
                        // counts, from a time after now, give an empty string.
                        days in 2..6 -> itemView.context.getString(R.string.review_posted_x_days, days)
                        days == 1 -> itemView.context.getString(R.string.review_posted_yesterday)
                        days == 0 -> itemView.context.getString(R.string.review_posted_today)
                        else -> ""
                    }
                }
            }
            // When posted is empty, the text ends with a space after the nickname.
            binding.reviewDetails.nicknameAndDate.text =
                "by ${review.u()} $posted"
            binding.reviewDetails.reviewTitle.text =
                "\"${review.p()}\""
            binding.reviewDetails.reviewText.text = reviewDesc
            binding.readFullReviewLayout.setOnClickListener(
                ReviewActionClickListener(
                    this,
                    review,
                    1,
                ),
            )
            // A new PhotoAdapter is made on every bind, so its click lambda refers to the review
            // being bound now.
            val adapter = PhotoAdapter(PhotoClickLambda(review, this))
            binding.reviewDetails.imagesRecycler.adapter = adapter
            // An empty photo list hides the strip rather than submitting an empty list.
            review.a().let {
                if (it.isNotEmpty()) {
                    binding.reviewDetails.imagesRecycler.visibility = View.VISIBLE
                    adapter.submitList(it)
                } else {
                    binding.reviewDetails.imagesRecycler.visibility = View.GONE
                }
            }
            bindSyndicatedSource(review)
            val badges = review.c()

            // The badge shows only when the entry stored under the verified key has a nonempty id
            // equal to that key. If the map or the entry is absent, the visibility is left as it
            // was.
            if (badges != null && badges[BadgeType.VERIFIED_PURCHASER.a()] != null) {
                if (badges[BadgeType.VERIFIED_PURCHASER.a()]?.getId()?.isNotEmpty() == true &&
                    badges[BadgeType.VERIFIED_PURCHASER.a()]?.getId() == BadgeType.VERIFIED_PURCHASER.a()
                ) {
                    binding.reviewDetails.verifiedBuyer.visibility = View.VISIBLE
                } else {
                    binding.reviewDetails.verifiedBuyer.visibility = View.GONE
                }
            }
            // Runs for every state, so it sets the button's final text and its tag-2 listener.
            // This replaces the tag-0 listener set in the non-collapsed branch.
            binding.helpfulButton.apply {
                setText(
                    binding.rootView.context.getString(R.string.review_helpful, review.s()),
                )
                setOnClickListener(
                    ReviewActionClickListener(
                        this@ReviewViewHolder,
                        review,
                        2,
                    ),
                )
            }
            // Example: with size 5, the divider is hidden only when d() returns 4.
            if (d() == size - 1) {
                binding.divider.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the originally-posted line only when v() is true and o() has a non-null name;
     * otherwise it hides it. bindReview calls this in the non-collapsed branch and again near its
     * end.
     */
    fun bindSyndicatedSource(review: Review) {
        if (review.v() == true && review.o()?.getName() != null) {
            binding.originallyPosted.visibility = View.VISIBLE
            binding.originallyPosted.text =
                itemView.context.getString(
                    R.string.originally_posted_on,
                    review.o()?.getName(),
                )
        } else {
            binding.originallyPosted.visibility = View.GONE
        }
    }
}
