package com.raltevo.android.vhbuildertools.v1

import androidx.compose.ui.Modifier

/**
 * R8's name for `androidx.compose.ui.Modifier` as the decompiled code sees it: [a_3] is `Modifier` (the companion,
 * the empty modifier) and [j] is `then`. It extends the real [Modifier], so every `p` can be handed to real
 * composables; the real modifiers that the copied factories build are wrapped by [of].
 */
interface p : Modifier {

    /** `then`: this modifier followed by [other]. */
    fun j(other: Modifier): p = of(then(other))

    /**
     * Like the real `Modifier` companion, the companion is itself the empty modifier, so decompiled code can pass
     * `Modifier.Companion` (reached through the `ui.Modifier` typealias).
     */
    companion object : p {
        override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = initial

        override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = initial

        override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = false

        override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = true

        override infix fun then(other: Modifier): Modifier = other

        override fun toString() = "Modifier"

        /** The empty modifier (`Modifier` companion). */
        val a_3: p = Wrapped(Modifier)

        /** The empty modifier, under the name `UiModifier.companion`. */
        val companion: p = a_3

        /** This companion, for `Modifier.Companion` through the typealias (which reaches members, not classifiers). */
        val Companion: p
            @JvmName("getCompanionObject") get() = this

        /** [modifier] as a `p` (itself when it already is one). */
        @JvmStatic
        fun of(modifier: Modifier): p = modifier as? p ?: Wrapped(modifier)
    }

    /** A real modifier seen as a `p`; every fold is the wrapped modifier's own. */
    private class Wrapped(val modifier: Modifier) : p {
        override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
            modifier.foldIn(initial, operation)

        override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R =
            modifier.foldOut(initial, operation)

        override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = modifier.any(predicate)

        override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = modifier.all(predicate)

        override fun then(other: Modifier): Modifier = modifier.then(other)

        override fun equals(other: Any?): Boolean = other is Wrapped && other.modifier == modifier

        override fun hashCode(): Int = modifier.hashCode()

        override fun toString(): String = modifier.toString()
    }
}
