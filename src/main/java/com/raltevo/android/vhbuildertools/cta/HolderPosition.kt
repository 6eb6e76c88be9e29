package com.raltevo.android.vhbuildertools.cta

import androidx.recyclerview.widget.RecyclerView

/** The holder's position in its adapter (getBindingAdapterPosition), under the name R8 gave it. */
internal fun RecyclerView.ViewHolder.d(): Int = bindingAdapterPosition
