package com.raltevo.android.vhbuildertools.bag

/** What the bag page does once a line was saved to the wish list, as the page names it ([ItemSavedLambda]). */
typealias WishlistAddCallback = ItemSavedLambda
