/*
 * Takes no arguments and returns Unit, so calling it does nothing.
 */
package com.raltevo.android.vhbuildertools.wishlist

object NoOpUnitAction2 : Function0<Unit> {
    override fun invoke() {}
}
