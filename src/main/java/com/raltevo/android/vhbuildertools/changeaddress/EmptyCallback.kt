package com.raltevo.android.vhbuildertools.changeaddress

/**
 * A () -> Unit that does nothing when invoked.
 */
object EmptyCallback : () -> Unit {
    override fun invoke() {
        /* no-op */
    }
}
