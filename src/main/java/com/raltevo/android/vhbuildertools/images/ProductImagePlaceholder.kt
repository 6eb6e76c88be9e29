package com.raltevo.android.vhbuildertools.images

/**
 * The image the product samples carry: no server and no path, so an image view shows its own
 * placeholder (the samples load nothing).
 */
fun com.raltevo.android.vhbuildertools.network3.ImageUrl.Companion.placeholder(): ProductImage =
    ProductImage(baseUrl = "", path = "")
