/*
 * Row holder for one write-review photo, keeping its owning adapter and binding so the bind code
 * can reach both.
 */
package com.raltevo.android.vhbuildertools.review

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.ItemWriteReviewPhotoBinding

class PhotoViewHolder(
    val adapter: WritePhotosAdapter,
    val binding: ItemWriteReviewPhotoBinding
) : RecyclerView.ViewHolder(binding.rootView)
