/*
 * Switches the main activity to its bag tab, and does nothing without an activity.
 */
package com.raltevo.android.vhbuildertools.productdetail

class SelectBagTabAction(private val fragment: ProductDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.mainActivity?.selectBagTab(true)
    }
}
