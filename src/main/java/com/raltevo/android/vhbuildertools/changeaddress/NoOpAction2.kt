/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.raltevo.android.vhbuildertools.changeaddress

internal object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
