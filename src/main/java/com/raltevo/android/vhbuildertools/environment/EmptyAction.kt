/*
 * Shared zero-argument callback that does nothing; used by the sample screen.
 */
package com.raltevo.android.vhbuildertools.environment

internal object EmptyAction : () -> Unit {

    override fun invoke() {
    }
}
