/*
 * Callback that asks the fragment to show its product details sheet, given its view lifecycle
 * owner.
 */
package com.raltevo.android.vhbuildertools.productdetail

class ObserveLifecycleLambda(
    private val fragment: ProductDetailsFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.showProductDetailsSheet(fragment.viewLifecycleOwner, fragment)
    }
}
