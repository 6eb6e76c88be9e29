/*
 * Parameterless callback that does nothing when invoked.
 */
package com.raltevo.android.vhbuildertools.credit2

object EmptyAction2 : () -> Unit {
    override fun invoke() {}
}
