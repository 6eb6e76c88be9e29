/*
 * A no-argument callable object whose invoke body is empty.
 */
package com.raltevo.android.vhbuildertools.wishlist

object NoOpVoidAction : () -> Unit {
    override fun invoke() {}
}
