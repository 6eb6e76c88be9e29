package com.raltevo.android.vhbuildertools.productdetail

import androidx.recyclerview.widget.RecyclerView

/** The holder's position in its adapter (R8's name for bindingAdapterPosition). */
internal fun RecyclerView.ViewHolder.d(): Int = bindingAdapterPosition
