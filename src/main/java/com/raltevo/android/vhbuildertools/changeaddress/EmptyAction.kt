package com.raltevo.android.vhbuildertools.changeaddress

/**
 * Shared callback for places that need a () -> Unit but should do nothing.
 */
object EmptyAction : () -> Unit {
    override fun invoke() {
        /* no-op */
    }
}
