/*
 * Zero-argument function object that does nothing, usable as a no-op callback.
 */
package com.raltevo.android.vhbuildertools.address2

object EmptyCallback : Function0<Unit> {
    override fun invoke() {}
}
