/*
 * Keeps a BeInspiredTitleBinding for later access and passes its root view to x.
 */
package com.raltevo.android.vhbuildertools.productlist2

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.x
import com.raltevo.android.vhbuildertools.viewbinding.BeInspiredTitleBinding

class BindingViewHolder(val binding: BeInspiredTitleBinding) : x(binding.root)
