package com.raltevo.android.vhbuildertools.y9

/** R8's name for Coil's `ImageRequest`. */
typealias j = coil.request.ImageRequest
