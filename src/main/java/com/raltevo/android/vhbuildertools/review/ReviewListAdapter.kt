/*
 * Shows a review list whose first row is a rating summary with star filter chips and whose other
 * rows are single reviews. The rating filter and rating total live in the companion, where every
 * instance shares them, and the constructor resets both. applyFilter fills displayedItems from
 * view models according to which star ratings are switched on, then refreshes the whole list. A
 * chip tap in the summary toggles one rating, logs an analytics event and calls a
 * ReviewStateCallback built around this adapter.
 */
package com.raltevo.android.vhbuildertools.review

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.analyticsbundle.AnalyticsBundleBuilder
import com.raltevo.android.vhbuildertools.productdetail.RatingSummaryBinder
import com.raltevo.android.vhbuildertools.ratingfilter.RatingFilter
import com.raltevo.android.vhbuildertools.reviews2.ReviewDisplay
import com.raltevo.android.vhbuildertools.viewbinding.ReviewSkeletonBinding
import com.raltevo.android.vhbuildertools.viewbinding.ReviewSummaryBinding

internal class ReviewListAdapter(
        context: Context,
        val response: ReviewDisplay? = null
) : RecyclerView.Adapter<SkeletonViewHolder>() {

    companion object {
        /**
         * Shared across instances; when a response is present, a total of 0 hides the summary row
         * on bind.
         */
        var ratingTotal: Float = 0.0f
        var cachedItems: List<ReviewViewModel>? = null
        /**
         * Which star ratings are shown; all five switched off means no filter.
         */
        var ratingFilter: RatingFilter = RatingFilter()
    }

    /**
     * Holds the single placeholder that applyFilter puts at position 0 when the list starts empty
     * in unfiltered mode.
     */
    val headerItems = ArrayList<ReviewViewModel>()
    val displayedItems = ArrayList<ReviewViewModel>()

    init {
        // Add the header item since its always there
        headerItems.add(ReviewViewModel())
        // Creating an adapter also resets the shared total and filter for any other live instance.
        ratingTotal = 0f
        ratingFilter = RatingFilter()
    }

    override fun getItemCount(): Int {
        return displayedItems.count()
    }

    override fun getItemViewType(position: Int): Int {
        // Position alone decides the type, and onBindViewHolder casts holders by the same rule, so
        // the two must change together.
        return if (position == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: SkeletonViewHolder, position: Int) {
        if (position == 0) {
            response?.let {
                (holder as SummaryViewHolder).run {
                    // A new callback wrapping this adapter is made on each summary bind.
                    val stateCallbackListener = ReviewStateCallback(this@ReviewListAdapter)

                    // Check to see we have anything to work with...
                    if (ratingTotal == 0f)
                        itemView.visibility = View.GONE
                    else {
                        val ratings = mutableListOf<Int>()
                        // Collects the ratings present in the buckets, and chip taps for any other
                        // rating are ignored.
                        it.ratingBuckets?.forEach { bucket -> bucket.rating?.let { rating -> ratings.add(rating) } }

                        itemView.visibility = View.VISIBLE

                        // Bind to the rating summary binder
                        RatingSummaryBinder(itemView).bind(it)
                        binding.filterView.let { filter ->

                            filter.ratingFilter = ratingFilter
                            filter.setOnRatingFilterChanged { rating ->

                                // Make sure its a rating we have
                                if (!ratings.contains(rating))
                                    return@setOnRatingFilterChanged

                                // Toggle the correct item in the filter
                                when (rating) {
                                    // Each tap flips that rating, so a second tap on the same chip
                                    // switches it off again.
                                    1 -> ratingFilter.show1s = !ratingFilter.show1s
                                    2 -> ratingFilter.show2s = !ratingFilter.show2s
                                    3 -> ratingFilter.show3s = !ratingFilter.show3s
                                    4 -> ratingFilter.show4s = !ratingFilter.show4s
                                    5 -> ratingFilter.show5s = !ratingFilter.show5s
                                }

                                // Log event with the count of the last bucket matching the rating
                                var eventCount = 0
                                (it.ratingBuckets ?: emptyList()).filter { b -> b.rating == rating }.forEach { b -> eventCount = b.count ?: 0 }
                                // eventCount holds the count of the last bucket with this rating,
                                // or 0 when no bucket matches or its count is null; for example,
                                // rating 4 with a bucket count of 12 logs rating=4 and
                                // item_count=12.
                                val tracker = TrackerProvider.getInstance()
                                val params = AnalyticsBundleBuilder().apply {
                                    put("rating", rating.toString())
                                    put("item_count", eventCount.toString())
                                }
                                tracker.eventLogger.logEvent("filter_reviews", params.bundle)

                                // Notify the delegate
                                stateCallbackListener()
                            }
                        }

                        // Compute percentage for rating display
                        val sum = it.ratingBuckets?.sumOf { bucket -> bucket.count ?: 0 } ?: 0
                        // percent turns a count into a share of all reviews: counts 30, 10 and 10
                        // sum to 50, giving 2, so the 30 bucket shows 60.
                        val percent = 100f / sum

                        // Handle ratings breakdown
                        binding.filterView.run {
                            val oneStarChip = oneStarChip
                            val twoStarChip = twoStarChip
                            val threeStarChip = threeStarChip
                            val fourStarChip = fourStarChip
                            val fiveStarChip = fiveStarChip

                            // Buckets whose rating is null or outside 1 to 5 set no chip, and each
                            // chip is then enabled only when its hasReviews holds.
                            it.ratingBuckets?.forEach { ratingBucket ->
                                val rating = ratingBucket.count ?: 0
                                val per = rating * percent

                                when (ratingBucket.rating) {
                                    5 -> fiveStarChip.setPercentage(per)
                                    4 -> fourStarChip.setPercentage(per)
                                    3 -> threeStarChip.setPercentage(per)
                                    2 -> twoStarChip.setPercentage(per)
                                    1 -> oneStarChip.setPercentage(per)
                                }
                            }

                            // Notify the chips to update if they are enabled or not
                            fiveStarChip.isChipEnabled = fiveStarChip.hasReviews()
                            fourStarChip.isChipEnabled = fourStarChip.hasReviews()
                            threeStarChip.isChipEnabled = threeStarChip.hasReviews()
                            twoStarChip.isChipEnabled = twoStarChip.hasReviews()
                            oneStarChip.isChipEnabled = oneStarChip.hasReviews()
                        }
                    }
                }
            }

            // Mark the header loaded
            holder.skeletonLoad(false)
        } else {
            // Non-header rows bind from displayedItems, and a null rating shows as zero stars.
            val review = displayedItems[position]
            (holder as ReviewBindingViewHolder).binding.run {

                // Reviewer / Review Text
                reviewText.text = review.title
                reviewText.text = review.review ?: ""

                // Set the time text
                timeText.text = review.timeLabel

                // Set the rating
                ratingBar.setStars(review.rating?.toFloat() ?: 0f)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // Type 0 gets the summary holder, and any other type gets a ReviewBindingViewHolder over
        // the skeleton layout.
        return if (viewType == 0) {
            // Create the summary binding
            val binding = ReviewSummaryBinding.inflate(inflater, parent)
            SummaryViewHolder(binding)
        } else {
            // Skeleton load
            val binding = ReviewSkeletonBinding.inflate(inflater, parent)
            ReviewBindingViewHolder(binding)
        }
    }

    /**
     * Without clear, the new models are appended after what is already shown.
     */
    fun applyFilter(viewModels: ArrayList<ReviewViewModel>, clear: Boolean) {

        with(displayedItems) {

            // Start over when asked to
            if (clear)
                clear()

            // Unfiltered mode keeps every model except those rated -1, while filtered mode keeps
            // -1 entries plus those whose rating is switched on. For example, with show5s and
            // show1s on, models rated 5, 3, 1 and -1 keep 5, 1 and -1. Ratings outside -1 to 5 are
            // dropped only in filtered mode.
            if (with(ratingFilter) { !show5s && !show4s && !show3s && !show2s && !show1s }) {

                // No filter: header first, then everything except the -1 entries
                if (isEmpty()) add(headerItems.first())
                viewModels.forEach {
                    if (it.rating != -1)
                        add(it)
                }
            } else {
                // The header placeholder is not added here, so position 0 is whichever model comes
                // first.
                viewModels.forEach {
                    when (it.rating) {
                        -1 -> add(it)

                        5 -> if (ratingFilter.show5s)
                            add(it)

                        4 -> if (ratingFilter.show4s)
                            add(it)

                        3 -> if (ratingFilter.show3s)
                            add(it)

                        2 -> if (ratingFilter.show2s)
                            add(it)

                        1 -> if (ratingFilter.show1s)
                            add(it)
                    }
                }
            }
        }

        // The whole list is redrawn, since no per-item change ranges are tracked.
        notifyDataSetChanged()
    }
}
