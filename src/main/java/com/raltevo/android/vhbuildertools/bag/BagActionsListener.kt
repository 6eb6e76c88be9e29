package com.raltevo.android.vhbuildertools.bag

/**
 * What a bag list reports to the page that shows it (checkout2.CheckoutActionListener answers it in
 * checkout): a product line's tap with its SKU, an emptied bag, a request to sign in, and a cancel.
 */
interface BagActionsListener {
    fun onSkuSelected(sku: String)

    fun onEmpty()

    fun onSignInRequested()

    fun onCancel()
}
