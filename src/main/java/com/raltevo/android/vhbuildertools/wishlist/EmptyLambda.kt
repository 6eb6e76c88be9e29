/*
 * A reusable empty action for slots that require a callback.
 */
package com.raltevo.android.vhbuildertools.wishlist

object EmptyLambda : () -> Unit {
    override fun invoke() {}
}
