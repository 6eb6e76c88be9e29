package com.raltevo.android.vhbuildertools.imagetransform

/** Glide's rounded-corners transformation (radius in pixels), under the name the Be Inspired rows use. */
typealias CornerRadiusTransform = com.bumptech.glide.load.resource.bitmap.RoundedCorners
