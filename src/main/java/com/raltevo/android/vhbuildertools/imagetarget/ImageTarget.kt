package com.raltevo.android.vhbuildertools.imagetarget

/** Renamed copy of Glide's [com.bumptech.glide.request.target.Target]. */
typealias ImageTarget<R> = com.bumptech.glide.request.target.Target<R>

/** Renamed copy of Glide's [com.bumptech.glide.request.target.SizeReadyCallback]. */
typealias SizeCallback = com.bumptech.glide.request.target.SizeReadyCallback
