package com.raltevo.android.vhbuildertools.review

import androidx.recyclerview.widget.RecyclerView

// The shrunk RecyclerView names the review lists' adapters call.

/** ViewHolder.getBindingAdapterPosition. */
internal fun RecyclerView.ViewHolder.d(): Int = bindingAdapterPosition

