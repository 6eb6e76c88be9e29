package com.raltevo.android.vhbuildertools.account

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Stops the account header's loading pulse ([animator]) once its image request ends, loaded or
 * failed; Glide still sets the image or the error drawable itself.
 */
class ImageLoadCallback(private val animator: ValueAnimator) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        animator.cancel()
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        animator.cancel()
        return false
    }
}
