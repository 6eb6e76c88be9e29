/*
 * Keeps the row binding so the adapter can fill the name view and the value view.
 */
package com.raltevo.android.vhbuildertools.productdetails

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.ProductDetailsRowBinding

class TableRowViewHolder(val binding: ProductDetailsRowBinding) : RecyclerView.ViewHolder(binding.rootView)
