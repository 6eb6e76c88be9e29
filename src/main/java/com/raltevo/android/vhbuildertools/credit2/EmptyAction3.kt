/*
 * Singleton no-argument callback whose invoke does nothing when called.
 */
package com.raltevo.android.vhbuildertools.credit2

object EmptyAction3 : () -> Unit {
    override fun invoke() {
    }
}
