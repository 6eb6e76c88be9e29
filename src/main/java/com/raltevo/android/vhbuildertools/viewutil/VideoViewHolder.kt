package com.raltevo.android.vhbuildertools.viewutil

/** The home feed's video banner row (it loads and releases its player) under the name the feed adapter checks for. */
typealias VideoViewHolder = com.raltevo.android.vhbuildertools.videobanner.VideoBannerViewHolder
