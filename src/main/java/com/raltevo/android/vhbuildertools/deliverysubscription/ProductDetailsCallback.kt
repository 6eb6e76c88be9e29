/*
 * Handles the product-details response for the subscription sku; both paths do nothing once the
 * fragment is detached. An error shows a server-error page with try-again and return actions,
 * resets the state and logs the sku, message and code. Success resets the state and takes the
 * first product. It then observes user data on the view lifecycle through a DeliveryPriceObserver
 * for that product. Finally it wires the submit button to a ClickListener for the first qualifying
 * variant; an empty product list or no qualifying variant shows a retry error instead.
 */
package com.raltevo.android.vhbuildertools.deliverysubscription

import com.raltevo.android.vhbuildertools.cart.PageErrorState
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.checkout.holders.ClickListener
import com.raltevo.android.vhbuildertools.logging.AppLogger
import com.raltevo.android.vhbuildertools.productmodels.ProductData
import com.raltevo.android.vhbuildertools.productmodels.ProductDetailsList
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant
import com.raltevo.android.vhbuildertools.mainscreen.showErrorState

internal class ProductDetailsCallback(
    private val fragment: UnlimitedDeliveryPdpFragment,
    private val sku: String,
) : ResponseCallback {

    override fun onError(code: Int, message: String) {
        if (this.fragment.isAttached) {
            val pageErrorState = PageErrorState.ERROR_CONNECTING_TO_SERVER
            val mainActivity = this.fragment.mainActivity
            if (mainActivity != null) {
                // Try again reopens product details for the sku from the args; return hides the
                // subscription view.
                mainActivity.showErrorState(
                    error                = pageErrorState,
                    tryAgainClickHandler = RefreshBagAction(this.fragment),
                    returnClickHandler   = HideSubscriptionViewAction(this.fragment),
                )
            }
            this.fragment.viewModel.stateLiveData.setValue(ResultWrapper(false))
            this.fragment.viewModel.stateLiveData.setValue(ResultWrapper(false))
            // The log carries the sku, server message and code on separate lines.
            AppLogger.log("error loading delivery subscription product.\nsku: " + this.sku + "\nerror message: " + message + "\nerror code: " + code)
        }
    }

    override fun onSuccess(response: Any) {
        // The cast runs before the attachment check and throws ClassCastException for any other
        // response type.
        response as ProductDetailsList
        if (this.fragment.isAttached) {
            this.fragment.viewModel.stateLiveData.setValue(ResultWrapper(false))
            val productData: ProductData? = response.products.firstOrNull()
            if (productData != null) {
                // The observer is bound to viewLifecycleOwner, so it stops when the view is
                // destroyed; each successful call adds a new observer.
                this.fragment.loginUserHelper.userDataState.observe(
                    this.fragment.viewLifecycleOwner,
                    FunctionObserverAdapter(DeliveryPriceObserver(this.fragment, productData))
                )
                // Same rule as the price observer: only a variant with outOfStockNotReturning ==
                // false qualifies.
                val variant: ProductVariant? = productData.variants.firstOrNull {
                    variant: ProductVariant -> variant.outOfStockNotReturning == false
                }
                if (variant == null) {
                    // The price observer is already registered at this point, so it can still
                    // update the view while the submit button stays unwired.
                    this.fragment.showLoadErrorWithRetry()
                    return
                }
                this.fragment.binding.submitButton.setOnClickListener(
                    ClickListener(this.fragment, productData, variant, 5)
                )
                return
            }
            // Reached when the response holds no products.
            this.fragment.showLoadErrorWithRetry()
            AppLogger.log("product response for delivery subscription is empty, sku: " + this.sku)
        }
    }
}
