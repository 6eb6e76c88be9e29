/*
 * Lists the photos for a review being written, mixing add-photo rows with photo rows that have a
 * close button. Items live in photoDiffer, which also gives the count, and each PhotoItem's type
 * picks the row layout. Click listeners are set at bind time with fixed dispatch codes.
 */
package com.raltevo.android.vhbuildertools.review

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.a8.k
import com.raltevo.android.vhbuildertools.checkout.holders.ClickDispatcher
import com.raltevo.android.vhbuildertools.checkout.holders.DispatchClickListener
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.reviews2.PhotoItem
import com.raltevo.android.vhbuildertools.viewbinding.ItemWriteReviewAddPhotoBinding
import com.raltevo.android.vhbuildertools.viewbinding.ItemWriteReviewPhotoBinding
import com.raltevo.android.vhbuildertools.viewutil.LayoutInflaterHelper

class WritePhotosAdapter(val addPhotoClicked: () -> Unit, val deletePhotoClicked: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val photoDiffer = k(this, ReviewItemDiffCallback())

    override fun getItemCount(): Int = photoDiffer.f.size

    override fun getItemViewType(position: Int): Int {
        val item = photoDiffer.f[position] as PhotoItem
        // Type 1 becomes a photo row, while 0 and every other type fall back to the add-photo row,
        // so view types are only ever 0 or 1.
        return when (item.type) {
            0 -> 0
            1 -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only listeners are set here and position is not used, so the photo row hands its holder
        // to ClickDispatcher rather than an index.
        when (holder) {
            is SectionViewHolder -> holder.binding.addPhotoButton.setOnClickListener(DispatchClickListener(holder.owner, 26))
            is PhotoViewHolder -> holder.binding.closeButton.setOnClickListener(ClickDispatcher(29, holder.adapter, holder))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflaterHelper.from(parent, "parent")

        // Type 0 and any unexpected type both inflate the add-photo layout; the unexpected case
        // logs a message first.
        return when (viewType) {
            0 -> {
                val binding = ItemWriteReviewAddPhotoBinding.inflate(layoutInflater, parent)
                SectionViewHolder(this, binding)
            }
            1 -> {
                val binding = ItemWriteReviewPhotoBinding.inflate(layoutInflater, parent)
                PhotoViewHolder(this, binding)
            }
            else -> {
                Logger3.instance.d("unexpected item type in WriteReviewPhotoAdapter")
                val binding = ItemWriteReviewAddPhotoBinding.inflate(layoutInflater, parent)
                SectionViewHolder(this, binding)
            }
        }
    }
}
