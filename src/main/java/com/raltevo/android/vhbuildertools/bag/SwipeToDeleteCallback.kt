package com.raltevo.android.vhbuildertools.bag

/** Swipe-to-remove on the bag list, as the page names it ([SwipeCallback]). */
typealias SwipeToDeleteCallback = SwipeCallback
