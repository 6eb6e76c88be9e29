package com.raltevo.android.vhbuildertools.imageurl

import com.raltevo.android.vhbuildertools.images.ImageHelper

/** The image URL builder the gallery uses: [ImageHelper]. */
object ImageUrlBuilderFactory {
    @JvmStatic
    fun create(): ImageHelper = ImageHelper.getInstance()
}
