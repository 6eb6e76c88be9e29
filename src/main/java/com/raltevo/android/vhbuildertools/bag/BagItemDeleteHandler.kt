/*
 * Function object that sends a bag item to the fragment's handleProductDetailsClick when invoked.
 */
package com.raltevo.android.vhbuildertools.bag

internal class BagItemDeleteHandler(
    private val fragment: BagFragment
) : (BagItem2) -> Unit {
    override fun invoke(item: BagItem2) = with(fragment) {
        handleProductDetailsClick(item)
    }
}
