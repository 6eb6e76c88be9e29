/*
 * Abstract RecyclerView holder with no members, extended by PlainViewHolder.
 */
package com.raltevo.android.vhbuildertools.productlist2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseProductViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
