/*
 * A stateless callback that has no effect when called.
 */
package com.raltevo.android.vhbuildertools.wishlist

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
