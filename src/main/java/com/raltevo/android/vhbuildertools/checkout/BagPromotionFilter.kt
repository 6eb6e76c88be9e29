/*
 * Reconciles the fetched cart with the bag after a bag fetch: it reads the basket's cart result,
 * queues each entry that is out of stock or whose formatted SKU is missing from the bag's product
 * list, and either hands the queue to fetchItemsFromIndex from index 0 or ends the step. The
 * shouldUpdateApiResult flag picks between recording SUCCESS for INIT_FETCH_BAG and only clearing
 * the loading state.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.address5.BagProductRemoveObject
import com.raltevo.android.vhbuildertools.apiresult.ApiResultUtilsCompanion
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.apiresult.ApiResultType
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import com.raltevo.android.vhbuildertools.stock.StockStatus
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

public class BagPromotionFilter(
    private val viewModel: DeliveryCheckoutViewModel,
    private val shouldUpdateApiResult: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val inner = viewModel
        val shouldUpdate = shouldUpdateApiResult
        val basket = inner.basket
        val cartResponse = basket.cartResult.value
        if (cartResponse != null) {
            val apiCartItems = cartResponse.entries
            if (apiCartItems == null) return
            // A null product list counts as empty, so then every cart entry is queued for removal.
            val currentItems = basket.productList.value ?: emptyList()
            val itemsToRemove = ArrayList<BagProductRemoveObject>()
            for (item in apiCartItems) {
                val skuId = ApiResultUtilsCompanion.formatSku(item!!)
                // Example: entry A in stock and in the bag, entry B out of stock, yields one
                // removal object, for B.
                if (item.stockStatus != StockStatus.OUT_OF_STOCK.value &&
                    currentItems.any { it.sku7 == skuId }) {
                    // In stock and already in the bag: nothing to remove
                } else {
                    itemsToRemove.add(BagProductRemoveObject(skuId, item.bosOfferIntegerValue))
                }
            }
            if (itemsToRemove.isNotEmpty()) {
                inner.fetchItemsFromIndex(0, itemsToRemove)
            } else if (shouldUpdate) {
                inner.putResult(InitStep.INIT_FETCH_BAG.ordinal, MultipleApiResult(ApiResultType.SUCCESS))
            } else {
                inner.loadingState.postValue(ResultWrapper(false))
            }
        }
    }
}
