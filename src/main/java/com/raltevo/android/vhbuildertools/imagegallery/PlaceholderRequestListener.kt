package com.raltevo.android.vhbuildertools.imagegallery

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Runs [onPlaceholderDone] once the gallery's placeholder image request ends, loaded or failed, so
 * the pager is filled either way; Glide still sets the image or the error drawable itself.
 */
class PlaceholderRequestListener(private val onPlaceholderDone: () -> Unit) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        onPlaceholderDone()
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onPlaceholderDone()
        return false
    }
}
