package com.raltevo.android.vhbuildertools.w9

import android.content.Context
import coil.memory.StrongMemoryCache
import coil.memory.WeakMemoryCache

/** Coil's `MemoryCache` under its R8 name; [i] below builds the real one from its two layers. */
typealias i = coil.memory.MemoryCache

/** Coil's `RealMemoryCache(strongMemoryCache, weakMemoryCache)`. */
internal fun i(strongMemoryCache: StrongMemoryCache, weakMemoryCache: WeakMemoryCache): i = coil.memory.RealMemoryCache(strongMemoryCache, weakMemoryCache)

/**
 * Coil's `MemoryCache.Builder` fields as its R8 copy reads them: [a] context, [b] max size as a share of the app's
 * memory class, [c] strong references enabled, [d] weak references enabled. The defaults are Coil's.
 */
class c(context: Context) {
    @JvmField val a: Context = context.applicationContext ?: context
    @JvmField var b: Double = coil.util.defaultMemoryCacheSizePercent(a)
    @JvmField var c: Boolean = true
    @JvmField var d: Boolean = true
}
