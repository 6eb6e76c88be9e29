package com.raltevo.android.vhbuildertools.p5

import androidx.datastore.core.CorruptionException

/**
 * R8's name for DataStore's `CorruptionHandler` (internal to the served library, so not joined to
 * it): [a] answers a read that found corrupt data with the value to use instead.
 */
interface a<T> {
    fun a(ex: CorruptionException): T
}
