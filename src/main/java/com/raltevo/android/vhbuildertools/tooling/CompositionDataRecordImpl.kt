/*
 * Keeps the composition data that inspected content records, without keeping that data alive
 * itself.
 */
package com.raltevo.android.vhbuildertools.tooling

import androidx.compose.runtime.tooling.CompositionData
import java.util.Collections
import java.util.WeakHashMap

/** A [CompositionDataRecord] that holds its compositions weakly. */
class CompositionDataRecordImpl : CompositionDataRecord {
    /**
     * A WeakHashMap-backed set: an entry drops out once nothing else holds its composition.
     */
    override val store: MutableSet<CompositionData> = Collections.newSetFromMap(WeakHashMap())
}
