package com.raltevo.android.vhbuildertools.kb

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/** R8-renamed [DrawableTransitionOptions]: `b()` is its cross-fade transition. */
object c {
    @JvmStatic
    fun b(): DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
}
