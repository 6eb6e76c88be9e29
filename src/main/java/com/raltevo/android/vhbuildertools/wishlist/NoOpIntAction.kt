/*
 * Ignores the index it gets and returns Unit, so calling it does nothing.
 */
package com.raltevo.android.vhbuildertools.wishlist

object NoOpIntAction : Function1<Int, Unit> {
    override fun invoke(index: Int) {}
}
