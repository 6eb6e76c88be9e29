package com.raltevo.android.vhbuildertools.bag

/** The click listener of the bag page's buttons, as the page names it ([BagOptionClickListener]). */
typealias BagClickListener = BagOptionClickListener
