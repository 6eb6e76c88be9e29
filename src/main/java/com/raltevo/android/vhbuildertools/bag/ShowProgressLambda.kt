/*
 * Asks the fragment's main activity, if any, to select the wishlist tab, passing true.
 */
package com.raltevo.android.vhbuildertools.bag

class ShowProgressLambda(private val fragment: BagFragment) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            mainActivity?.selectWishlistTab(true)
        }
    }
}
