package com.raltevo.android.vhbuildertools.imaging

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

/**
 * The request options the app's image tiles and carousels load with (`Glide...apply(ImageOptions.defaultOptions())`):
 * full-colour ARGB_8888 decoding, the format the banner and video-thumbnail loads also ask for.
 */
object ImageOptions {
    @JvmStatic
    fun defaultOptions(): RequestOptions = RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)

    /** Same as [defaultOptions]. */
    @JvmStatic
    fun defaults(): RequestOptions = defaultOptions()

    /** Same as [defaultOptions]. */
    @JvmStatic
    fun getDefaultImageOptions(): RequestOptions = defaultOptions()

    /** The cross-fade transition product images appear with. */
    @JvmStatic
    fun withCrossFade(): DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
}
