package com.raltevo.android.vhbuildertools.network3

/**
 * A product image as the services give it: the image server's [baseUrl] for the brand (from
 * remote config) and the image's [path] on it.
 */
data class ImageUrl(val baseUrl: String, val path: String) {
    companion object
}
