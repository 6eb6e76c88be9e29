/*
 * Shows review photos full size in a RecyclerView. Each holder wraps an inflated
 * ReviewBigImageBinding and keeps a link back to this adapter. Binding looks up the photo in the
 * adapter's imageList and loads its normal URL through Glide, showing a spinner while it loads and
 * an error drawable if it fails. Clicks are passed on to onItemClick.
 */
package com.raltevo.android.vhbuildertools.productdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.d
import com.raltevo.android.vhbuildertools.adapters.ImageListAdapterBase
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.videobanner.SpinnerFactory
import com.raltevo.android.vhbuildertools.viewbinding.ReviewBigImageBinding

class PhotoAdapter(val onItemClick: (Int) -> Unit) : ImageListAdapterBase(PhotoDiffCallback) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return PhotoViewHolder(this, ReviewBigImageBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PhotoViewHolder).let {
            val newPosition = it.d()
            val photo = it.adapter.imageList.photos[newPosition]
            it.binding.apply {
                Glide.with(root.context).load(photo.content.normalUrl).d()
                    .error(DrawableRes.ic_error_image_not_found)
                    .placeholder(SpinnerFactory.instance.createDefaultSpinner(root.context)).into(reviewImage)
                // the position is read from the holder when the click happens
                root.setOnClickListener { _ -> it.adapter.onItemClick(it.d()) }
            }
        }
    }
}
