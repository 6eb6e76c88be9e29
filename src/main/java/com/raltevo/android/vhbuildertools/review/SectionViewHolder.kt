package com.raltevo.android.vhbuildertools.review

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.SectionBinding

/**
 * Holds a section binding; compareEntry keeps the owning WritePhotosAdapter.
 */
internal class SectionViewHolder(
    val compareEntry: WritePhotosAdapter,
    val binding: SectionBinding
) : RecyclerView.ViewHolder(binding.root) {




}
