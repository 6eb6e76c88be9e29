/*
 * Wraps a label string, and its equality, hash code and text all come from that label alone.
 * Instances can only be built through of().
 */
package com.raltevo.android.vhbuildertools.transition

class TransitionType private constructor(val label: String) {
    override fun equals(other: Any?): Boolean =
        other is TransitionType && label == other.label

    override fun hashCode(): Int = label.hashCode()

    override fun toString(): String = label

    companion object {
        fun of(label: String) = TransitionType(label)

        const val Enter = "Enter"

        const val Exit = "Exit"
    }
}
