package com.raltevo.android.vhbuildertools.checkout.holders

import androidx.recyclerview.widget.RecyclerView

/** ViewHolder.getBindingAdapterPosition under its R8 name: the clicked row's position in its adapter. */
internal fun RecyclerView.ViewHolder.d(): Int = bindingAdapterPosition
