/*
 * Passes the root view of a ProductItemBinding to the x constructor and adds nothing else.
 */
package com.raltevo.android.vhbuildertools.productlist

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.x

import com.raltevo.android.vhbuildertools.viewbinding.ProductItemBinding

class SimpleViewHolder(
    binding: ProductItemBinding
) : x(binding.rootView)
