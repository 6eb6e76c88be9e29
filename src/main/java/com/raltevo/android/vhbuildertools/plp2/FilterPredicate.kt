/*
 * Adapts either a one-argument Boolean function or a key comparison into a
 * java.util.function.Predicate, with kind choosing which path test takes.
 */
package com.raltevo.android.vhbuildertools.plp2

import com.raltevo.android.vhbuildertools.state.StateEntry
import com.raltevo.android.vhbuildertools.state.StateRecord
import java.util.function.Predicate

public class FilterPredicate(
    val target: Any,
    val kind: Int
) : Predicate<Any?> {
    override fun test(o: Any?): Boolean = when (kind) {
        // For any other kind, o must be a StateEntry and target a StateRecord, or the casts throw
        // ClassCastException.
        0, 1, 2, 3 -> (target as Function1<Any?, Boolean>).invoke(o)
        else -> {
            (o as StateEntry).key.equals((target as StateRecord).key)
        }
    }
}
