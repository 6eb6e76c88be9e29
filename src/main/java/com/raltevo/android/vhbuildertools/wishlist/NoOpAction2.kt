/*
 * A shared zero-argument action that does nothing when invoked.
 */
package com.raltevo.android.vhbuildertools.wishlist

object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
