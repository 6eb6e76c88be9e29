package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.diff.DiffItemCallback

class ItemDiffCallback : DiffItemCallback<LegacyBagViewModel>() {

    /**
     * Both checks use equality, so an item that fails == is never treated as the same item with
     * changed contents.
     */
    override fun areItemsTheSame(oldItem: LegacyBagViewModel, newItem: LegacyBagViewModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: LegacyBagViewModel, newItem: LegacyBagViewModel): Boolean {
        return oldItem == newItem
    }
}
