/*
 * Accepts an Int index and ignores it; invoking has no effect.
 */
package com.raltevo.android.vhbuildertools.wishlist

object NoOpIndexHandler : (Int) -> Unit {
    override fun invoke(index: Int) {}
}
