/*
 * Fills the review summary header and sets up the photo strip and the review list for a
 * ReviewDisplay. Companion helpers turn rating totals and buckets into display text and
 * percentages and use no instance state. An instance holds displayedPhotos. bindReviewPhotos
 * writes it, and the click lambda built by createPhotoAdapter reads it later, so photos must be
 * bound before a photo tap can do anything. Review-list clicks are wrapped in the handler classes,
 * and helpful-review clicks come back to onHelpfulReviewClicked on this same instance.
 */
package com.raltevo.android.vhbuildertools.reviewdisplay

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bazaarvoice.bvandroidsdk.Photo
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.productdetail.PhotoAdapter2
import com.raltevo.android.vhbuildertools.review.ReviewsAdapter
import com.raltevo.android.vhbuildertools.reviews2.Review
import com.raltevo.android.vhbuildertools.reviews2.ReviewDisplay
import com.raltevo.android.vhbuildertools.viewbinding.HeaderBindingBase
import com.raltevo.android.vhbuildertools.viewbinding.ReviewSummaryBinding
import kotlin.math.round

class ReviewSectionBinder {

    val emptyPhotos: List<Photo> = emptyList()
    /**
     * Holds the photos currently shown, each with a non-null normalUrl. It is replaced on every
     * bindReviewPhotos call and is read at tap time by the photo adapter's callback.
     */
    var displayedPhotos: List<Photo> = emptyList()

    companion object {
        const val DEFAULT_INDEX = 0
        fun recommendedPercentage(displayReviewObject: ReviewDisplay): String {
            val totalReviews = displayReviewObject.totalReviews() ?: 0
            val recommendedCount = displayReviewObject.recommendedCount() ?: 0

            // Missing totals count as 0. For example, 45 recommended out of 60 reviews gives 0.75
            // * 100 = 75, which is rounded to a whole number, so the result is "75%".
            return "${round((recommendedCount.toFloat() / totalReviews) * 100).toInt()}%"
        }

        // Returns the bracketed review count for one star value and that count's share of all
        // reviews on a 0–100 scale. For example, 12 of 48 reviews gives ("(12)", 25f).
        fun countAndPercentForRating(rating: Int, displayReviewObject: ReviewDisplay): Pair<String, Float> {
            // With no buckets at all the result is ("(0)", 0f). A star value with no matching
            // bucket counts as 0, and a null total gives 0 percent.
            val bucket = (displayReviewObject.ratingBuckets() ?: return Pair("(0)", 0f))
                .firstOrNull { it.rating() == rating }
            val ratingCount = bucket?.count() ?: 0
            val totalReviews = displayReviewObject.totalReviews()
            val percent = (if (totalReviews != null) ratingCount.toFloat() / totalReviews else 0f) * 100
            val text = "($ratingCount)"
            return Pair(text, percent)
        }

        @SuppressLint("SetTextI18n")
        fun bindReviewSummary(binding: ReviewSummaryBinding, displayReviewObject: ReviewDisplay) {
            val averageRating = displayReviewObject.averageRating() ?: 0f
            // Formatted with one decimal place in the default locale, so 4.36 becomes "4.4". A
            // missing average shows as 0.0.
            binding.ratingSummary.averageText.text = String.format("%.1f", averageRating)
            binding.ratingSummary.starRating.setFillFraction(averageRating)
            binding.recommendedText.text = binding.root.context.getString(
                StringResources.review_recommended_percentage,
                recommendedPercentage(displayReviewObject),
            )

            // Runs from five down to one, so index 0 of countAndPercents holds five-star data and
            // index 4 holds one-star data.
            val stars = (1..5).reversed()

            val countAndPercents = stars.map { countAndPercentForRating(it, displayReviewObject) }

            // The five rows are filled from five stars down to one star, with the label text set
            // first and then the bar percentage.
            with(binding.ratingBreakdown) {
                sizeGuideContainer.labelText.text = countAndPercents[0].first
                reviewsExtraContainer.labelText.text = countAndPercents[1].first
                reviewsContainer.labelText.text = countAndPercents[2].first
                deliveryInfoContainer.labelText.text = countAndPercents[3].first
                descriptionContainer.labelText.text = countAndPercents[4].first

                sizeGuideContainer.starRating.setPercentage(countAndPercents[0].second)
                reviewsExtraContainer.starRating.setPercentage(countAndPercents[1].second)
                reviewsContainer.starRating.setPercentage(countAndPercents[2].second)
                deliveryInfoContainer.starRating.setPercentage(countAndPercents[3].second)
                descriptionContainer.starRating.setPercentage(countAndPercents[4].second)
            }
        }
    }

    fun createPhotoAdapter(
        binding: HeaderBindingBase,
        onImageClicked: (List<String>, Int) -> Unit,
    ): PhotoAdapter2 {
        // The lambda reads displayedPhotos when a photo is tapped, not when the adapter is built,
        // so it always sees the latest bound photos.
        return PhotoAdapter2(false) { i: Int ->
            // Only trigger if we have content
            if (displayedPhotos.isNotEmpty()) {
                // displayedPhotos only holds photos that have a normalUrl, so this list matches it
                // one to one. The tapped position i therefore points to the same photo in
                // imageUrls.
                val imageUrls = displayedPhotos.mapNotNull { it.content.normalUrl }
                onImageClicked(imageUrls, i)
            }
        }.apply {
            // The adapter is attached to the header's RecyclerView before it is returned.
            binding.recyclerView.adapter = this
        }
    }

    fun createReviewAdapter(
        recyclerView: RecyclerView,
        onImageClicked: (List<String>, Int) -> Unit,
        onFullReviewClicked: (Review) -> Unit,
        reviewUiState: ReviewState,
    ): ReviewsAdapter {
        // Image and full-review clicks go straight to the caller's callbacks. Helpful clicks go
        // through HelpfulReviewClickHandler to onHelpfulReviewClicked on this instance.
        val adapter = ReviewsAdapter(
            onHelpfulReviewClicked = HelpfulReviewClickHandler(this),
            onImageAdapterClicked = ReviewImageClickHandler(onImageClicked),
            onFullReviewClicked = ReviewFullClickHandler(onFullReviewClicked),
            reviewUiState = reviewUiState,
        )
        recyclerView.adapter = adapter

        return adapter
    }

    fun bindReviewPhotos(
        binding: HeaderBindingBase,
        adapter: PhotoAdapter2,
        displayReviewObject: ReviewDisplay,
    ) {
        displayReviewObject.photos(20)
            .mapNotNull {
                it
                    .takeIf { _ -> it.content.thumbnailUrl != null }
            }
        // Filtering on normalUrls
        displayedPhotos = displayReviewObject.photos(20)
            .mapNotNull {
                // Keeps only the photos from photos(20) whose content has a normalUrl. This
                // matches what the photo click lambda turns into URLs.
                it.takeIf { _ -> it.content.normalUrl != null }
            }

        // If no photo qualifies, the container is hidden and the adapter keeps whatever it held
        // before. Otherwise the container is shown and the adapter gets the new list.
        if (displayedPhotos.isNotEmpty()) {
            binding.photosContainer.visibility = View.VISIBLE
            adapter.setPhotos(displayedPhotos)
        } else {
            binding.photosContainer.visibility = View.GONE
        }
    }

    /**
     * HelpfulReviewClickHandler always calls this with DEFAULT_INDEX.
     */
    internal fun onHelpfulReviewClicked(helpfulReviewClicked: Review, index: Int) {
        // No action is taken for helpful-review clicks
    }
}
