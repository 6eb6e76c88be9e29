/*
 * Set over a PersistentHashMap whose keys are the elements, with p0 and q0 kept beside it.
 * Membership and size are delegated to the map, and iteration is handed to d with p0 and the map.
 * The companion holds one shared empty instance.
 */
package com.raltevo.android.vhbuildertools.p1

import com.raltevo.android.vhbuildertools.collections.PersistentSet
import com.raltevo.android.vhbuildertools.o1.PersistentHashMap

internal class c<E>(
    val p0: Any?,
    val q0: Any?,
    val r0: PersistentHashMap<E, Any?>
) : AbstractSet<E>(), PersistentSet<E> {
    override fun contains(element: E): Boolean {
        // Only the map's keys decide membership; p0 and q0 play no part.
        return r0.containsKey(element)
    }

    override val size: Int
        get() = r0.size

    override fun iterator(): Iterator<E> {
        // Iteration receives p0 and the map; q0 is not passed.
        return d(p0, r0)
    }

    companion object {
        // Shared empty instance: both ends hold the same marker and the map is empty.
        @JvmField
        val t0: c<Nothing> = c(
            com.raltevo.android.vhbuildertools.q1.b,
            com.raltevo.android.vhbuildertools.q1.b,
            PersistentHashMap.emptyOf()
        )
    }
}
