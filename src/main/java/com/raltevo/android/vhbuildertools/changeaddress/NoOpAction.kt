/*
 * Shared no-argument action that does nothing when invoked.
 */
package com.raltevo.android.vhbuildertools.changeaddress

public object NoOpAction : () -> Unit {
    override fun invoke() {
        return
    }
}
