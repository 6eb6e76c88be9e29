package com.raltevo.android.vhbuildertools.images

import android.content.res.Resources
import com.raltevo.android.vhbuildertools.cart.resolveUrl

/**
 * Builds the URLs product images load from: an image path becomes a full URL on the image server
 * ([resolveUrl]: paths that are not already absolute get the base URL in front).
 */
class ImageHelper {

    /** The device's screen width in pixels, which callers scale the requested image width from. */
    val screenWidth: Int get() = Resources.getSystem().displayMetrics.widthPixels

    /**
     * The URL of [imagePath] for an image [width] pixels wide. Guessed: nothing in the tree says how
     * the image server takes a width, so the width is not put into the URL and the server's
     * default size is loaded.
     */
    @Suppress("UNUSED_PARAMETER")
    fun buildUrl(width: Int, imagePath: String): String = resolveUrl(imagePath)

    companion object {
        private val shared by lazy { ImageHelper() }

        @JvmStatic
        fun getInstance(): ImageHelper = shared
    }
}
