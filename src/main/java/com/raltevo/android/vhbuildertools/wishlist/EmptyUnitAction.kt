/*
 * A function object that takes no arguments and does nothing when invoked.
 */
package com.raltevo.android.vhbuildertools.wishlist

object EmptyUnitAction : () -> Unit {
    override fun invoke() {}
}
