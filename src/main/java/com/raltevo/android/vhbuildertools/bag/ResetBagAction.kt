/*
 * Action without arguments that refreshes the bag through the fragment's refreshBag.
 */
package com.raltevo.android.vhbuildertools.bag

internal class ResetBagAction(private val fragment: BagFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshBag()
    }
}
