/*
 * Joins two modifiers into one chain in which outer's elements come before inner's. foldIn visits
 * outer and then inner, and foldOut visits them in the reverse order. all and any stop early
 * across the two halves. Equality compares the halves pairwise, so the same two parts in swapped
 * order are not equal.
 */
package com.raltevo.android.vhbuildertools.modifier

import androidx.compose.ui.Modifier

class CombinedModifier(
    val outer: Modifier,
    val inner: Modifier,
) : Modifier {

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R =
        outer.foldOut(inner.foldOut(initial, operation), operation)

    override fun all(predicate: (Modifier.Element) -> Boolean) =
        outer.all(predicate) && inner.all(predicate)

    override fun any(predicate: (Modifier.Element) -> Boolean) =
        outer.any(predicate) ||
            inner.any(predicate)

    override fun equals(other: Any?) =
        other is CombinedModifier &&
            outer == other.outer &&
            inner == other.inner

    /**
     * The 31 multiplier ties the hash to order, so swapping outer and inner usually changes it.
     */
    override fun hashCode() = outer.hashCode() + 31 * inner.hashCode()

    /**
     * Folds every element through CommaJoiner, so elements A and B print as "[A, B]".
     */
    override fun toString() =
        "[${foldIn("", CommaJoiner)}]"
}
