package com.raltevo.android.vhbuildertools.reviewadapters

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.reviewlist.ReviewItem as ReviewRow
import com.raltevo.android.vhbuildertools.reviews2.Review
import com.raltevo.android.vhbuildertools.reviews2.ReviewDisplay
import java.util.Locale

/**
 * The more-reviews sheet's list: row 0 is the average rating ([averageRating], one decimal), then
 * one row per review in [items] (title, author, how long ago, text).
 */
class MoreReviewsAdapter(
    private val context: Context,
    private val ratingSummary: ReviewDisplay,
) : RecyclerView.Adapter<MoreReviewsAdapter.RowHolder>() {

    class RowHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /** The review rows, after the header row. */
    val items: MutableList<ReviewRow> = ArrayList()

    /** Replaces the rows with [reviews], or adds them after the current ones when [append] is true. */
    fun updateReviews(reviews: List<ReviewRow>, append: Boolean) {
        if (!append) {
            items.clear()
        }
        items.addAll(reviews)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) HEADER else REVIEW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.textView.text = if (position == 0) {
            val count = ratingSummary.reviewCount ?: reviews?.size ?: 0
            String.format(Locale.getDefault(), "%.1f (%d)", averageRating, count)
        } else {
            val item = items[position - 1]
            listOfNotNull(item.title, item.author, item.dateText, item.text)
                .filter { it.isNotEmpty() }
                .joinToString("\n")
        }
    }

    companion object {
        private const val HEADER = 0
        private const val REVIEW = 1

        /** The average rating the header shows (shared by every instance). */
        @JvmStatic
        var averageRating: Float = 0f

        /** The loaded reviews (shared by every instance). */
        @JvmStatic
        var reviews: List<Review>? = null
    }
}
