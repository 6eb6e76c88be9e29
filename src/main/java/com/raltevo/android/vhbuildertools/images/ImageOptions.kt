package com.raltevo.android.vhbuildertools.images

/** The request options images load with, under the name the bag rows import. */
typealias ImageOptions = com.raltevo.android.vhbuildertools.imaging.ImageOptions
