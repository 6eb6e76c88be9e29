package com.raltevo.android.vhbuildertools.datastore

import androidx.datastore.core.CorruptionException

/**
 * A corruption handler implementation that replaces corrupt data with a new value.
 *
 * @param produceNewData Function to be used to produce the new replacement data.
 */
public class ReplaceFileCorruptionHandler<T>(
    @JvmField val produceNewData: (CorruptionException) -> T
) : com.raltevo.android.vhbuildertools.p5.a<T> {
    /**
     * The replacement is whatever produceNewData returns for this exception, and anything it
     * throws propagates.
     */
    override fun a(ex: CorruptionException): T {
        return produceNewData(ex)
    }
}
