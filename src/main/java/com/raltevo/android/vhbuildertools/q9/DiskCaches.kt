package com.raltevo.android.vhbuildertools.q9

import coil.disk.DiskCache
import com.raltevo.android.vhbuildertools.fu.l0

/** Coil's `DiskCache.Builder` as its R8 copy uses it: [a] the directory, [a]() builds the cache there. */
class a {
    @JvmField var a: l0? = null

    fun a(): DiskCache = coil.disk.DiskCache.Builder().directory(checkNotNull(a) { "directory == null" }.delegate).build()
}
