/*
 * Lists star ratings as tappable rounded boxes. Each row shows a count such as 1 star or 4 stars
 * and reports its rating to itemClicked when tapped. The base m1 is built with
 * IntItemCallback.INSTANCE cast to f0<Int>, and each holder keeps this adapter so it can read
 * items and the callback.
 */
package com.raltevo.android.vhbuildertools.productreviews

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.a8.m1
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.viewbinding.StarRatingBinding

class StarRatingAdapter(
    val itemClicked: (Int) -> Unit
) : m1<Int, StarRatingViewHolder>(IntItemCallback.INSTANCE as com.raltevo.android.vhbuildertools.a8.f0<Int>) {
    override fun g(parent: RecyclerView, viewType: Int): StarRatingViewHolder {
        // The view is inflated with attachToRoot false, so the parent is not given the view here.
        val view =
            LayoutInflater.from(parent.context).inflate(
                LayoutIds.item_star_rating_selected_rounded_box, parent, false
            )
        val binding = StarRatingBinding.bind(view)
        return StarRatingViewHolder(this, binding)
    }

    override fun f(holder: StarRatingViewHolder, position: Int) {
        val adapter = holder.adapter
        // The item is read from adapter.d.f at holder.e(), not at the position argument.
        val item = adapter.d.f[holder.e()]

        holder.binding.run {
            // Only 1 is singular: 1 gives 1 star, while 0 and 5 give 0 stars and 5 stars.
            starRatingText.text = "$item ${
                if (item == 1) {
                    "star"
                } else {
                    "stars"
                }
            }"

            // The listener captures the rating read at bind time, and a tap reports that value to
            // itemClicked.
            rootView.setOnClickListener {
                adapter.itemClicked(item)
            }
        }
    }
}
