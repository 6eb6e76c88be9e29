/*
 * Holds the paragraph binding for HTML text rows, and uses its paragraphText view as the item
 * root.
 */
package com.raltevo.android.vhbuildertools.productdetails

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.ProductDetailsParagraphBinding

class HtmlViewHolder(val binding: ProductDetailsParagraphBinding) : RecyclerView.ViewHolder(binding.paragraphText)
