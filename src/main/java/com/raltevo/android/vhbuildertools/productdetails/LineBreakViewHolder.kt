/*
 * Wraps a plain view for line break rows and exposes no bindings.
 */
package com.raltevo.android.vhbuildertools.productdetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LineBreakViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
