package com.raltevo.android.vhbuildertools.listener

/**
 * What the bag page's rows report (bag.BagActionsHandler implements it): a product line's tap (with
 * its SKU), "continue shopping", the checkout button and the delivery-options text.
 */
interface BagActionsListener {
    fun onProductClicked(sku: String)

    fun onContinueShoppingClicked()

    fun onCheckoutClicked()

    fun onDeliveryInfoClicked()
}
