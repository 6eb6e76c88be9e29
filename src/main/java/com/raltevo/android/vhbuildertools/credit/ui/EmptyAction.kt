/*
 * Supplies a no-op () -> Unit for places where a callback is required but nothing should happen.
 */
package com.raltevo.android.vhbuildertools.credit.ui

object EmptyAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
