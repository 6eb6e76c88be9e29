package com.raltevo.android.vhbuildertools.closeaccount2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.closeaccount.CloseAccountObject

/**
 * Base class for [CloseAccountObject] view holders.
 * Derive from this when creating holders for a new view type.
 */
abstract class CloseAccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Recycled holders keep view state from the previous bind, so each bind starts from that
     * state.
     */
    abstract fun bind(closeAccountObject: CloseAccountObject)
}
