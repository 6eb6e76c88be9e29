package com.raltevo.android.vhbuildertools.model

/** A line to add to the bag, as the product page names it: the bag line [BagObject]. */
typealias BagItem = com.raltevo.android.vhbuildertools.productmodels.BagObject
