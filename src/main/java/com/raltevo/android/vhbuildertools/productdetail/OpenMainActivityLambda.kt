/*
 * Selects the bag tab on the fragment's main activity with true, and does nothing when
 * mainActivity is null.
 */
package com.raltevo.android.vhbuildertools.productdetail

internal class OpenMainActivityLambda(private val fragment: ProductDetailsFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            mainActivity?.selectBagTab(true)
        }
    }
}
