/*
 * A shared zero-argument callback that does nothing, for places that require a click handler.
 */
package com.raltevo.android.vhbuildertools.changeaddress

object EmptyOnClick : Function0<Unit> {
    override fun invoke() {}
}
