package com.raltevo.android.vhbuildertools.bagactions

/**
 * What the order summary's rows report: the edit-bag button ([onItemClick]) and a tap on a product
 * line ([onItemSelected], with the line's SKU).
 */
interface BagActionsListener {
    fun onItemClick()

    fun onItemSelected(sku: String)
}
