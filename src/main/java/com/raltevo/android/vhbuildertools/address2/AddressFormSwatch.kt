package com.raltevo.android.vhbuildertools.address2

import com.raltevo.android.vhbuildertools.h10.ProductBase
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/**
 * The colour list ([Column] of colours) in the form the swatch sheet and its preview call it: the decompiled
 * pieces' `ScrollableColumn`.
 */
fun ScrollableColumn(colours: List<ProductBase>, onColourClick: (ProductBase) -> Unit, composer: p, changed: Int) =
    callComposable(composer) { Column(colours, onColourClick) }
