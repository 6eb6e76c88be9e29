package com.raltevo.android.vhbuildertools.h10

/** R8's name for [ThumbnailProduct]: a colour that can be chosen (shown as a button). */
typealias d = ThumbnailProduct
