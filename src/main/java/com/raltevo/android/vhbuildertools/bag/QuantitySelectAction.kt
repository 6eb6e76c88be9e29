package com.raltevo.android.vhbuildertools.bag

/** A legacy bag row's quantity choice, as the page names it ([BagItemQuantityChangedHandler]). */
internal typealias QuantitySelectAction = BagItemQuantityChangedHandler
