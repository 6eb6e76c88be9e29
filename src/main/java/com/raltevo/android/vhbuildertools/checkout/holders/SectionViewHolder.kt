/*
 * Holds a SectionItemBinding and uses its root as the item view, with no binding logic.
 */
package com.raltevo.android.vhbuildertools.checkout.holders

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.SectionItemBinding

class SectionViewHolder(val binding: SectionItemBinding) : RecyclerView.ViewHolder(binding.root) {
}
