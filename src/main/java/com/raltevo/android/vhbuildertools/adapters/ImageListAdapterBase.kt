package com.raltevo.android.vhbuildertools.adapters

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bazaarvoice.bvandroidsdk.Photo

/**
 * A list of review photos: [submitList] diffs a new list against the shown one (off the main
 * thread) with the subclass's callback; [imageList] holds the list shown.
 */
abstract class ImageListAdapterBase(diffCallback: DiffUtil.ItemCallback<Photo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val imageList = ImageList(AsyncListDiffer(this, diffCallback))

    override fun getItemCount(): Int = imageList.photos.size

    fun submitList(photos: List<Photo>?) = imageList.differ.submitList(photos)

    /** The photos shown, as the differ last dispatched them. */
    class ImageList(val differ: AsyncListDiffer<Photo>) {
        val photos: List<Photo>
            get() = differ.currentList
    }
}
