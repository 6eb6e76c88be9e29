package com.raltevo.android.vhbuildertools.bag

/** The bag page's observer of the bag's lines, as the page names it ([BagItemsObserver]). */
typealias CartItemsObserver = BagItemsObserver
