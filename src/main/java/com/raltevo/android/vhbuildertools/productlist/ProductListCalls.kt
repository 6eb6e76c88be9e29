package com.raltevo.android.vhbuildertools.productlist

import androidx.recyclerview.widget.RecyclerView

// The shrunk name the product tiles of this package call on RecyclerView (Glide's are in
// com.bumptech.glide's RequestNames.kt).

/** ViewHolder.getBindingAdapterPosition: the holder's position in its adapter, or NO_POSITION. */
internal fun RecyclerView.ViewHolder.e(): Int = bindingAdapterPosition
