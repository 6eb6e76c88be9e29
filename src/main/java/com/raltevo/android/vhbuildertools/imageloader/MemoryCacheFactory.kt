/*
 * Builds a two-level memory cache from settings read off a w9.c made from the builder's context.
 * Flag d picks a real or empty weak-reference level. Flag c enables a strong level whose byte
 * budget is fraction b of the app's memory class. The weak level is wrapped inside the strong one,
 * and both go into the returned w9.i, strong first.
 */
package com.raltevo.android.vhbuildertools.imageloader

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap

/**
 * Creates the memory cache from the builder's context.
 */
class MemoryCacheFactory(
    private val builder: ImageLoaderBuilder,
) : Function0<com.raltevo.android.vhbuildertools.w9.i> {

    override fun invoke(): com.raltevo.android.vhbuildertools.w9.i {
        val context = com.raltevo.android.vhbuildertools.w9.c(builder.context)

        val weakReferencesEnabled = context.d
        val strongReferenceCache: coil.memory.WeakMemoryCache =
            if (weakReferencesEnabled) coil.memory.RealWeakMemoryCache() else coil.memory.EmptyWeakMemoryCache()

        val maxSize = context.b

        val bitmapPoolEnabled = context.c
        val bitmapPool: coil.memory.StrongMemoryCache = if (bitmapPoolEnabled) {
            // Budget in bytes is b × memory class in MB × 1024 × 1024, so b = 0.25 with class 256
            // gives 67,108,864. toInt saturates, so a product past Int range becomes
            // Int.MAX_VALUE.
            val maxBitmapPoolSize = if (maxSize > 0.0) {
                // Share of the app's memory class in bytes; 256 MB when it can't be read.
                val appContext = context.a
                val bitmapConfigs: Array<Bitmap.Config> = com.raltevo.android.vhbuildertools.ca.h.a
                var memoryClass = 256
                try {
                    val activityManager =
                        com.raltevo.android.vhbuildertools.o4.g.j(appContext, ActivityManager::class.java)!!
                    // Apps that declare a large heap use largeMemoryClass and others use
                    // memoryClass, both in megabytes.
                    memoryClass = if ((appContext.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                        activityManager.largeMemoryClass
                    } else {
                        activityManager.memoryClass
                    }
                } catch (e: Exception) {
                    // Keep the default memory class.
                }
                (maxSize * memoryClass * 1024.0 * 1024.0).toInt()
            } else {
                0
            }
            // A zero budget, from b ≤ 0, leaves only an empty strong level over the weak one.
            if (maxBitmapPoolSize > 0) {
                coil.memory.RealStrongMemoryCache(maxBitmapPoolSize, strongReferenceCache)
            } else {
                coil.memory.EmptyStrongMemoryCache(strongReferenceCache)
            }
        } else {
            coil.memory.EmptyStrongMemoryCache(strongReferenceCache)
        }

        return com.raltevo.android.vhbuildertools.w9.i(bitmapPool, strongReferenceCache)
    }
}
