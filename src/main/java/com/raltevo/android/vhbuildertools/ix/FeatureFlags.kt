package com.raltevo.android.vhbuildertools.ix

import java.util.UUID

/**
 * Values fixed for one run of the app.
 */
object FeatureFlags {
    private val session: String by lazy { UUID.randomUUID().toString() }

    /** An id for this run of the app: made on first use, the same for every later call. */
    @JvmStatic
    fun sessionId(): String = session
}
