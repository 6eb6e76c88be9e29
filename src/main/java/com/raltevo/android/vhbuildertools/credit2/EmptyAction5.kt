/*
 * Shared no-op callback for places that require a parameterless action.
 */
package com.raltevo.android.vhbuildertools.credit2

internal object EmptyAction : () -> Unit {
    override fun invoke() {
        // No action
    }
}
