/*
 * A parameterless singleton function whose invoke does nothing and returns Unit.
 */
package com.raltevo.android.vhbuildertools.wishlist

object NoOpUnitAction5 : () -> Unit {
    override fun invoke() {}
}
