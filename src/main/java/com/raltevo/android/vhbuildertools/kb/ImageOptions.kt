package com.raltevo.android.vhbuildertools.kb

/** The app's default image request options, under the name the carousel adapter uses. */
typealias ImageOptions = com.raltevo.android.vhbuildertools.imaging.ImageOptions
