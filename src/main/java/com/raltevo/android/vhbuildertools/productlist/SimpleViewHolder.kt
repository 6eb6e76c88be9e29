package com.raltevo.android.vhbuildertools.productlist

import androidx.recyclerview.widget.RecyclerView

import com.raltevo.android.vhbuildertools.viewbinding.ProductItemBinding

class SimpleViewHolder(
    binding: ProductItemBinding
) : RecyclerView.ViewHolder(binding.rootView)
