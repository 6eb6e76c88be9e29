/*
 * Adds a semantics modifier from a static call whose properties block takes the receiver as an
 * argument.
 */
package com.raltevo.android.vhbuildertools.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import com.raltevo.android.vhbuildertools.v1.p

/** R8's SemanticsModifierKt: [a] is `Modifier.semantics(mergeDescendants, properties)`. */
object s {
    /**
     * The lambda passes its receiver to properties; the resulting chain goes to p.of.
     */
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): p =
        p.of(modifier.semantics(mergeDescendants) { properties(this) })
}
