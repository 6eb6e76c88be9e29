package com.raltevo.android.vhbuildertools.diskcache

import com.raltevo.android.vhbuildertools.diskcache.j
import java.io.IOException

// Records on the cache that an IOException occurred.
class CloseErrorLambda(
    private val cache: j,
) : (IOException) -> Unit {
    override fun invoke(it: IOException) {
        // The exception itself is dropped, and only the B0 flag is kept.
        cache.B0 = true
    }
}
