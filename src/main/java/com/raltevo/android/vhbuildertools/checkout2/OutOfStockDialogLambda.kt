/*
 * Shows an out-of-stock bottom sheet when a result wrapper delivers a list of out-of-stock bag
 * items. It compares that list's size with the bag's size to pick a layout. The all-out-of-stock
 * layout has one button that returns to the bag. The partial layout offers to place the order or
 * to edit the bag. The inflated binding goes to the fragment's bottom sheet presenter together
 * with an item-list setup and an action object, which share the same items and the
 * all-out-of-stock flag.
 */
package com.raltevo.android.vhbuildertools.checkout2

import android.view.LayoutInflater
import android.view.View
import com.raltevo.android.vhbuildertools.carousel.ui.ClickHandler
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.PluralResources
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetOutOfStockBinding

class OutOfStockDialogLambda(private val fragment: CheckoutPaymentFragment) : (ResultWrapper<*>) -> Unit {

    override fun invoke(result: ResultWrapper<*>) {
        // Unchecked cast of the wrapped content; a null result means no sheet is shown.
        val outOfStockItems = result.getContentIfNotHandled() as List<BagDetails>?

        if (outOfStockItems != null) {
            // For example, 3 bag items with 3 out of stock selects the all-out layout, while a bag
            // with no value compares null to the count and selects the partial layout.
            val isAllOutOfStock: Boolean = fragment.basketManager.bagItems.value?.size == outOfStockItems.size

            val outOfStockContent = BottomSheetOutOfStockBinding.inflate(LayoutInflater.from(fragment.context)).apply {
                layoutBottomSheetTitle.tvTitle.text = fragment.getString(StringResources.out_of_stock_title)
                // The count is both the plural quantity and the format argument, so 2 items pick
                // the plural form and show 2.
                tvOutOfStockCount.text = fragment.resources.getQuantityString(PluralResources.items_removed, outOfStockItems.size, outOfStockItems.size)

                val infoTextView = tvOosInfo
                val backToBagButton = btnEditBag
                val placeOrderButton = btnContinueCheckout

                if (isAllOutOfStock) {
                    placeOrderButton.text = fragment.resources.getString(StringResources.return_to_bag)
                    infoTextView.text = fragment.resources.getString(StringResources.msg_all_out_of_stock_place_order)
                    backToBagButton.visibility = View.GONE

                    placeOrderButton.setOnClickListener(CheckoutClickListener3(fragment, 15))
                } else {
                    placeOrderButton.text = fragment.resources.getString(StringResources.place_order)
                    infoTextView.text = fragment.resources.getString(StringResources.msg_out_of_stock_place_order)
                    backToBagButton.visibility = View.VISIBLE

                    // In the partial case the main button receives the out-of-stock list, and the
                    // edit button gets a separate handler.
                    placeOrderButton.setOnClickListener(ClickHandler(2, fragment, outOfStockItems))
                    backToBagButton.setOnClickListener(CheckoutClickListener3(fragment, 16))
                }
            }

            fragment.bottomSheetPresenter.showWithBinding(
                viewBinding = outOfStockContent,
                context = fragment.hostContext()!!,
                setup = ItemListSetup(fragment, outOfStockContent, outOfStockItems),
                showTitle = true,
                action = AllOutOfStockAction(isAllOutOfStock, fragment)
            )
        }
    }
}
