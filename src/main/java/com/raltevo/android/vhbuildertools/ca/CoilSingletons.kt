package com.raltevo.android.vhbuildertools.ca

import android.content.Context
import android.graphics.Bitmap
import coil.disk.DiskCache
import coil.util.safeCacheDir
import java.io.File

/** Coil's `SingletonDiskCache`: [a] is the lock its callers hold, [b] the one shared disk cache once made. */
object r {
    @JvmStatic val a: Any get() = this
    @JvmField var b: DiskCache? = null
}

/** Coil's utils under their R8 names: [a] the bitmap configs transformations accept, [c] the safe cache directory. */
object h {
    @JvmField val a: Array<Bitmap.Config> = coil.util.VALID_TRANSFORMATION_CONFIGS

    @JvmStatic
    fun c(context: Context): File = context.safeCacheDir
}
