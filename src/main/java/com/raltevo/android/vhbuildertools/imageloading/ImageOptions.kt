package com.raltevo.android.vhbuildertools.imageloading

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/** The transition product images load with: Glide's cross-fade ([DrawableTransitionOptions]). */
object ImageOptions {
    /** The cross-fade transition. */
    @JvmStatic
    fun b(): DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()

    /** Same as [b]. */
    @JvmStatic
    fun defaultTransition(): DrawableTransitionOptions = b()

    /** Same as [b]. */
    @JvmStatic
    fun create(): DrawableTransitionOptions = b()
}
