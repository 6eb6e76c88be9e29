/*
 * Holds a review image binding and the PhotoAdapter2 that created it, so binding code can reach
 * that adapter's items and thumbnail flag.
 */
package com.raltevo.android.vhbuildertools.productdetail

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.PdpReviewImageBinding

class PhotoViewHolder2(
    val adapter: PhotoAdapter2,
    val binding: PdpReviewImageBinding,
) : RecyclerView.ViewHolder(binding.root)
