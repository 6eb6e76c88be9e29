package com.raltevo.android.vhbuildertools.productoptions

/** An information row of the product page (see [Option]). */
typealias ProductOption = Option
