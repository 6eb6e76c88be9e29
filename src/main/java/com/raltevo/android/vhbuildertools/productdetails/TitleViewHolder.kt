/*
 * Keeps the header binding and uses the header text view itself as the item root.
 */
package com.raltevo.android.vhbuildertools.productdetails

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.ProductDetailsHeaderBinding

class TitleViewHolder(val binding: ProductDetailsHeaderBinding) : RecyclerView.ViewHolder(binding.headerText)
