/*
 * A no-argument callback that does nothing when invoked.
 */
package com.raltevo.android.vhbuildertools.credit2

internal object EmptyAction : Function0<Unit> {
    override fun invoke() {}
}
