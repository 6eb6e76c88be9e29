/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.raltevo.android.vhbuildertools.wishlist

object EmptyAction2 : () -> Unit {
    override fun invoke() {}
}
