package com.raltevo.android.vhbuildertools.beinspiredviews

import android.view.View
import androidx.recyclerview.widget.x

/** The Be Inspired list's holder for a row of an unknown type: an empty view. */
class EmptyViewHolder(itemView: View) : x(itemView)
