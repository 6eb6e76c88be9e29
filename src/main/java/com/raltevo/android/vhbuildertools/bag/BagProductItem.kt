package com.raltevo.android.vhbuildertools.bag

/** A bag line as the product rows' change handlers name it ([BagItem2], as [BagItem] names it too). */
typealias BagProductItem = BagItem2
