/*
 * A callback taking an integer that discards it without effect.
 */
package com.raltevo.android.vhbuildertools.wishlist

object NoOpIntConsumer : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
