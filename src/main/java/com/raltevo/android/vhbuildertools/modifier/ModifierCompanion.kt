package com.raltevo.android.vhbuildertools.modifier

import androidx.compose.ui.Modifier

/**
 * The copied `Modifier` ([com.raltevo.android.vhbuildertools.v1.p]) as the size guide's row scope
 * ([com.raltevo.android.vhbuildertools.foundation.SizeModifierFactory], the scope's `weight`) takes and returns it.
 */
interface ModifierCompanion : com.raltevo.android.vhbuildertools.v1.p {

    companion object {
        /** [modifier] as a [ModifierCompanion] (itself when it already is one). */
        @JvmStatic
        fun of(modifier: Modifier): ModifierCompanion = modifier as? ModifierCompanion ?: Wrapped(modifier)
    }

    /** A real modifier seen as a [ModifierCompanion]; every fold and `then` is the wrapped modifier's own. */
    private class Wrapped(val modifier: Modifier) : ModifierCompanion, Modifier by modifier {
        override fun then(other: Modifier): Modifier = modifier.then(other)

        override fun equals(other: Any?): Boolean = other is Wrapped && other.modifier == modifier

        override fun hashCode(): Int = modifier.hashCode()

        override fun toString(): String = modifier.toString()
    }
}
