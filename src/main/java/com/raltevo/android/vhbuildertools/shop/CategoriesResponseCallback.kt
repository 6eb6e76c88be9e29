/*
 * Turns the result of a shop categories request into state on a ShopCategoriesViewModel. On
 * success it maps the first root's categories into the view model's category list. On error it
 * sets a BagError. Both paths end by setting the loading flag to false.
 */
package com.raltevo.android.vhbuildertools.shop

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.productmodels.CategoryRoot
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback

class CategoriesResponseCallback(
    private val viewModel: ShopCategoriesViewModel
) : ResponseCallback {

    override fun onError(code: Int, message: String) {
        Logger3.logger.warn("shop categories response error: $message code: $code")
        // Only the network error code keeps its own kind; any other code, including unknown ones,
        // becomes GENERAL_ERROR.
        viewModel.error.value = when (code) {
            BagError.NETWORK_ERROR.code -> BagError.NETWORK_ERROR
            else -> BagError.GENERAL_ERROR
        }
        viewModel.isLoading.value = ResultWrapper(false)
    }

    override fun onSuccess(response: Any) {
        // The cast checks only that the response is a List, not its element type, so a response of
        // another type throws here before any state changes.
        response as List<CategoryRoot>
        Logger3.logger.info("shop categories response success")

        val topLevel = response.firstOrNull()

        // Only the first root is read; an empty response, a null category list and an empty one
        // are all reported as a general error.
        if (topLevel?.categories?.isNotEmpty() == true) {
            viewModel.categories.value =
                topLevel.categories
                    .mapNotNull {
                        // Nodes the mapper rejects come back null and are dropped, along with
                        // their subtrees.
                        ShopCategoriesViewModel.mapShopCategory(it)
                    }
        } else {
            Logger3.logger.warn("shop categories response top level node has no categories")
            viewModel.error.value = BagError.GENERAL_ERROR
        }

        viewModel.isLoading.value = ResultWrapper(false)
    }
}
