package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import com.raltevo.android.vhbuildertools.address5.BagProductRemoveObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigDecimal

/**
 * Runs once the bag was fetched for the out-of-stock check: the bag's lines that have no price
 * and are not free gifts are removed one after the other ([BagViewModel.checkUnitPriceZeroItems]),
 * then [onResult] gets those lines. The fetch is over, so the fetching flag and the loading state
 * are cleared first. [continuation] is the unused slot the callers pass null into.
 */
class FetchBagSuccessCoroutine(
    private val viewModel: BagViewModel,
    private val onResult: (ArrayList<ApiCartEntry>) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lines = viewModel.cartRepository.checkoutCartData.value?.items.orEmpty()
        val unitPriceZero = ArrayList(lines.filter { it.unitPrice?.compareTo(BigDecimal.ZERO) == 0 && !it.isFreeGift() })
        val removals = ArrayList(unitPriceZero.map { BagProductRemoveObject(it.productNo ?: "", it.bosOfferIntegerValue) })
        viewModel.isFetchingBag = false
        viewModel.bagLoading.postValue(ResultWrapper(false))
        withContext(Dispatchers.Main) {
            viewModel.checkUnitPriceZeroItems(removals, unitPriceZero, 0, onResult)
        }
    }
}
