package com.raltevo.android.vhbuildertools.imageoptions

/** The product images' load transition, under the name the bag rows import. */
typealias ImageOptions = com.raltevo.android.vhbuildertools.imageloading.ImageOptions
