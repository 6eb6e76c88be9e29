package com.raltevo.android.vhbuildertools.bag

/** A legacy bag row's tap that opens the product, as the page names it ([BagItemDeleteHandler]). */
internal typealias OpenProductAction = BagItemDeleteHandler
