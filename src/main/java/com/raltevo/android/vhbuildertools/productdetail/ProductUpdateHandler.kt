/*
 * Callback for a wrapped API response. It clears isZaldenexEnabled and posts the current product's
 * entry to loadingState. For non-error responses it sets isZaldeNexSizeSelected according to
 * whether the loaded size matches descriptionState.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.cart.ApiErrorResponse
import com.raltevo.android.vhbuildertools.cart.ValueWrapper
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.zaldenex.sdk.android.models.connection.TFAPIResponse

class ProductUpdateHandler(private val viewModel: ProductDetailViewModel) : Function1<ValueWrapper, Unit> {
    override fun invoke(response: ValueWrapper) {
        viewModel.isZaldenexEnabled = false
        // This runs for error responses too. A value that is not a HashMap, or has no key for
        // productNumber, posts null, while an entry of another type makes the TFAPIResponse cast
        // throw.
        viewModel.loadingState.k((response.value as? HashMap<*, *>)?.get(viewModel.productNumber) as TFAPIResponse?)
        when(response) {
            is ApiErrorResponse -> {
                // Errors are only logged, and isZaldeNexSizeSelected keeps its previous value.
                Logger3.e(response.error)
            }

            else -> {
                // This is true only when descriptionState is non-empty and equals the size in
                // loadingState's current value. An empty or null description gives false.
                val isAdding = viewModel.descriptionState.value.isNullOrEmpty().not()
                        && viewModel.loadingState.value?.size == viewModel.descriptionState.value
                viewModel.isZaldeNexSizeSelected.k(isAdding)
            }
        }
    }
}
