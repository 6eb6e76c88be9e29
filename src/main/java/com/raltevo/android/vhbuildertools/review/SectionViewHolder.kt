/*
 * Keeps the add-photo item binding together with the WritePhotosAdapter that created it.
 */
package com.raltevo.android.vhbuildertools.review

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.ItemWriteReviewAddPhotoBinding

internal class SectionViewHolder(
    val compareEntry: WritePhotosAdapter,
    val binding: ItemWriteReviewAddPhotoBinding
) : RecyclerView.ViewHolder(binding.root) {




}
