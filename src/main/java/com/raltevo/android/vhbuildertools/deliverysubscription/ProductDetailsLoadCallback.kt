package com.raltevo.android.vhbuildertools.deliverysubscription

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.productmodels.ProductDetailsList
import com.raltevo.android.vhbuildertools.productrepository.ServiceNotificationDialog

/**
 * A product request's answer as the unlimited delivery page takes it: the products found
 * ([showMultipleProductDetails]) or the failure ([showError], with no view of its own).
 */
interface ProductDetailsLoadCallback : ResponseCallback {

    fun showMultipleProductDetails(result: List<ProductDetails2>)

    fun showError(message: ServiceNotificationDialog, view: Any?)

    override fun onSuccess(response: Any) {
        showMultipleProductDetails((response as ProductDetailsList).products)
    }

    override fun onError(code: Int, message: String) {
        showError(ServiceNotificationDialog(code, message), null)
    }
}
