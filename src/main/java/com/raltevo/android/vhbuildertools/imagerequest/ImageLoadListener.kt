package com.raltevo.android.vhbuildertools.imagerequest

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Glide [RequestListener] as the app's listeners implement it: they are told of the failure or
 * of the loaded resource only, and Glide then updates the target as usual.
 */
interface ImageLoadListener : RequestListener<Any> {
    fun onLoadFailed(e: GlideException?)

    fun onResourceReady(resource: Any)

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>, isFirstResource: Boolean): Boolean {
        onLoadFailed(e)
        return false
    }

    override fun onResourceReady(
        resource: Any,
        model: Any,
        target: Target<Any>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        onResourceReady(resource)
        return false
    }
}
