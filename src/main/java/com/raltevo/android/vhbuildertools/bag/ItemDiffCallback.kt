/*
 * Diffs bag view models by plain equality in both checks, so an item whose content changes counts
 * as a different item, never as a changed one.
 */
package com.raltevo.android.vhbuildertools.bag

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<LegacyBagViewModel>() {

    override fun areItemsTheSame(oldItem: LegacyBagViewModel, newItem: LegacyBagViewModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: LegacyBagViewModel, newItem: LegacyBagViewModel): Boolean {
        return oldItem == newItem
    }
}
