package com.raltevo.android.vhbuildertools.imagerequest

/** Renamed copy of Glide's [com.bumptech.glide.request.Request]. */
typealias ImageRequest = com.bumptech.glide.request.Request
