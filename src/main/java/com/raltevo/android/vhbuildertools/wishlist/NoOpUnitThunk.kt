/*
 * A singleton with no arguments; invoking it performs no work whatsoever.
 */
package com.raltevo.android.vhbuildertools.wishlist

object NoOpUnitThunk : () -> Unit {
    override fun invoke() {}
}
