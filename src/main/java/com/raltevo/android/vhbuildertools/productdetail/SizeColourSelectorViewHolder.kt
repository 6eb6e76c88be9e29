package com.raltevo.android.vhbuildertools.productdetail

/** The cell [SizeColourSelectorAdapter] creates: the first commit's [SizeColourViewHolder] (its binding and price formatter). */
typealias SizeColourSelectorViewHolder = SizeColourViewHolder
