package com.raltevo.android.vhbuildertools.common

/** One selection (the product page's selected size name), observable; null when nothing is selected. */
typealias SingleSelectionHandler = com.raltevo.android.vhbuildertools.g6.f0<String?>
