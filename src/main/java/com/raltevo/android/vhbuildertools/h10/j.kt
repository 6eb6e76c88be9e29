package com.raltevo.android.vhbuildertools.h10

/** R8's name for [ThumbnailVariant]: a colour variant shown with its out-of-stock label. */
typealias j = ThumbnailVariant
