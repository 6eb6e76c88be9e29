package com.raltevo.android.vhbuildertools.rb

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.BaseRequestOptions

/**
 * Glide's RequestOptions under its R8 name, with the shrunk option calls the image rows make:
 * [v] is override(width, height), [m] format(decodeFormat), [u] ends the chain.
 */
open class g : BaseRequestOptions<g>() {

    /** override(width, height): Int.MIN_VALUE for both loads the image at its original size. */
    fun v(width: Int, height: Int): g = override(width, height)

    /** format(decodeFormat). */
    fun m(format: DecodeFormat): g = format(format)

    /**
     * The options as set so far, locked against further change (lock()). Guessed: the same chain
     * elsewhere ends in ImageRequestOptions.build(), which hands the options over as they stand.
     */
    fun u(): g = lock()

    override fun equals(other: Any?): Boolean = other is g && super.equals(other)

    override fun hashCode(): Int = super.hashCode()
}
