package com.raltevo.android.vhbuildertools.carousel3

import androidx.recyclerview.widget.RecyclerView

/** The holder's position in its adapter (getBindingAdapterPosition), under the name R8 gave it. */
internal fun RecyclerView.ViewHolder.d(): Int = bindingAdapterPosition
