package com.raltevo.android.vhbuildertools.cart

import androidx.recyclerview.widget.x
import androidx.viewbinding.ViewBinding

/**
 * A list row holding the view binding it was inflated with; adapters cast [binding] to the row's
 * binding class when they fill it.
 */
open class BindingViewHolder(val binding: ViewBinding) : x(binding.root)
