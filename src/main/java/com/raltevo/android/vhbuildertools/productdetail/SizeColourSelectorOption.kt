package com.raltevo.android.vhbuildertools.productdetail

/** A cell of the size or colour selector (see [SizeColourSelectorOptionObject]). */
typealias SizeColourSelectorOption = SizeColourSelectorOptionObject
