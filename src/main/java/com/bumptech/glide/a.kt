package com.bumptech.glide

import android.content.Context

/** R8's name for [Glide]'s entry point as the app calls it: [d] is `Glide.with(context)`. */
object a {
    /** The request manager of [context] (Glide.with). */
    @JvmStatic
    fun d(context: Context): RequestManager = Glide.with(context)
}
