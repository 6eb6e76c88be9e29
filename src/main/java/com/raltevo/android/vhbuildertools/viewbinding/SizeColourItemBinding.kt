package com.raltevo.android.vhbuildertools.viewbinding

/** The size/colour cell's binding under the name [com.raltevo.android.vhbuildertools.productdetail.SizeColourViewHolder] holds it by. */
typealias SizeColourItemBinding = SizeColourSelectorBinding
