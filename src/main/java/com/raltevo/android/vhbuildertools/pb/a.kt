package com.raltevo.android.vhbuildertools.pb

/** R8 name of Glide's [com.bumptech.glide.module.AppGlideModule]. */
typealias a = com.bumptech.glide.module.AppGlideModule
