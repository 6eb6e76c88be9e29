package com.raltevo.android.vhbuildertools.image

import com.raltevo.android.vhbuildertools.images.placeholder

/** The product image of the wishlist's sample item (wishlist.SampleDataFactory): the placeholder image. */
object ProductImageSamples {
    fun createSample(): ImageUrl = ImageUrl.placeholder()
}
