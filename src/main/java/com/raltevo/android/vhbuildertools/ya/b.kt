package com.raltevo.android.vhbuildertools.ya

/** R8 name of Glide's [com.bumptech.glide.load.DecodeFormat]. */
typealias b = com.bumptech.glide.load.DecodeFormat
