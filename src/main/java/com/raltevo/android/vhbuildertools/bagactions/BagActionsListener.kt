package com.raltevo.android.vhbuildertools.bagactions

/**
 * What the order summary's rows report: the edit-bag button ([onItemClick]) and a tap on a product
 * line ([onItemSelected], with the line's SKU). The summary adapter hands the same listener to the
 * bag's checkout row (bag.ItemViewHolder), so it is also the bag page's listener.
 */
interface BagActionsListener : com.raltevo.android.vhbuildertools.listener.BagActionsListener {
    /** The edit-bag row; the bag page's own summary (bag.BagActionsHandler) has none, so does nothing there. */
    fun onItemClick() {}

    /** A product line's tap: by default the line's product is opened as on the bag ([onProductClicked]). */
    fun onItemSelected(sku: String) = onProductClicked(sku)
}
