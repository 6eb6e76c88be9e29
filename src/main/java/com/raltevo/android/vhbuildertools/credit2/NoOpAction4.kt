/*
 * Parameterless action that does nothing when invoked.
 */
package com.raltevo.android.vhbuildertools.credit2

object NoOpAction4 : () -> Unit {
    override fun invoke() {
    }
}
