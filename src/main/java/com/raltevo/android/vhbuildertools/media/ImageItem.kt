package com.raltevo.android.vhbuildertools.media

/** One image of the product page's gallery: its full [url]. */
data class ImageItem(val url: String)
