/*
 * When invoked, clears the view model's outOfStockSheetShown flag and fills the sheet's products
 * recycler with one type-4 CheckoutRow per given item, shown through an editable
 * OrderSummaryAdapter.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.checkoutdata.CheckoutRow
import com.raltevo.android.vhbuildertools.deliveryui.OrderSummaryAdapter
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetOutOfStockBinding
import kotlin.jvm.functions.Function0

/**
 * Sets up the out-of-stock list within the bottom sheet.
 */
class ItemListSetup(
    private val fragment: CheckoutPaymentFragment,
    private val sheetBinding: BottomSheetOutOfStockBinding,
    private val items: List<BagObject>
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.outOfStockSheetShown = false
        val recycler = sheetBinding.productsRecycler
        // Items keep their order, and an empty list still installs an adapter, just with no rows.
        val rows = items.map { item ->
            CheckoutRow(4, bagObject = item)
        }
        recycler.adapter = OrderSummaryAdapter(rows, showEditable = true)
    }
}
