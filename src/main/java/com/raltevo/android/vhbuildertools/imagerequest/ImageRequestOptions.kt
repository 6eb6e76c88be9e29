package com.raltevo.android.vhbuildertools.imagerequest

import com.bumptech.glide.request.BaseRequestOptions

/**
 * Glide request options built in place (`ImageRequestOptions().format(...).build()`): every Glide option call returns
 * this same object, and [build] hands it over as it stands.
 */
class ImageRequestOptions : BaseRequestOptions<ImageRequestOptions>() {
    /** The options as set so far. */
    fun build(): ImageRequestOptions = this

    override fun equals(other: Any?): Boolean = other is ImageRequestOptions && super.equals(other)

    override fun hashCode(): Int = super.hashCode()
}
