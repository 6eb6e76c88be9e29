/*
 * Adapter for the product detail image strip, one image per URL in `items`. Each row loads its URL
 * with Glide into a clipped image view. A tap reports the row's position to
 * `onItemClickedListener`.
 */
package com.raltevo.android.vhbuildertools.productdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.d
import com.raltevo.android.vhbuildertools.viewbinding.ItemPdpImageCarouselBinding

class ImageStripAdapter(
    val items: List<String>,
    val onItemClickedListener: (Int) -> Unit
) : RecyclerView.Adapter<ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ImageViewHolder(ItemPdpImageCarouselBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(viewholder: ImageViewHolder, position: Int) {
        val item = items[position]
        viewholder.binding.pdpImage.clipToOutline = true
        // The load is tied to the application context, not to the view's own context.
        Glide.with(viewholder.itemView.context.applicationContext).load(item).d().into(viewholder.binding.pdpImage)
        // The listener captures the position at bind time, so clicks report the index into
        // `items`.
        viewholder.itemView.setOnClickListener {
            onItemClickedListener(position)
        }
    }
}
