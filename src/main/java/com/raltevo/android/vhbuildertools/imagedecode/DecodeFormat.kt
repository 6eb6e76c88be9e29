package com.raltevo.android.vhbuildertools.imagedecode

/** Renamed copy of Glide's [com.bumptech.glide.load.DecodeFormat]. */
typealias DecodeFormat = com.bumptech.glide.load.DecodeFormat
