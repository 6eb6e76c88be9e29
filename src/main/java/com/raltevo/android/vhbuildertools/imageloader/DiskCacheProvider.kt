/*
 * Function object that builds one disk cache per process and keeps it in the static field r.b,
 * guarded by the lock object r.a. The cache lives in an image_cache folder under the directory
 * that ca.h.c resolves from the builder's context, and every later call returns that same
 * instance.
 */
package com.raltevo.android.vhbuildertools.imageloader

import com.raltevo.android.vhbuildertools.fu.k0
import com.raltevo.android.vhbuildertools.fu.l0
import java.io.File

/**
 * Returns the shared disk cache, creating it on first use.
 */
class DiskCacheProvider(
    private val builder: ImageLoaderBuilder,
) : Function0<coil.disk.DiskCache> {

    override fun invoke(): coil.disk.DiskCache {
        val lock = com.raltevo.android.vhbuildertools.ca.r.a
        val context = builder.context

        // Checking and creating under one lock stops two concurrent first calls from each building
        // a cache over the same folder.
        synchronized(lock) {
            // Build the shared instance only while none exists yet.
            var instance = com.raltevo.android.vhbuildertools.ca.r.b
            if (instance == null) {
                val diskCacheBuilder = com.raltevo.android.vhbuildertools.q9.a()
                val directory: File = com.raltevo.android.vhbuildertools.ca.h.c(context).resolve("image_cache")
                diskCacheBuilder.a = k0.b(l0.q0, directory)
                instance = diskCacheBuilder.a()
                // The cache is stored before the lock is released, so a caller waiting on the lock
                // sees it and skips creation.
                com.raltevo.android.vhbuildertools.ca.r.b = instance
            }
            return instance
        }
    }

}
