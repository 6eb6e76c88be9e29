/*
 * Reacts to each bag item list by updating the fragment's view model flags, an info message and
 * the recycler rows. An empty list marks the bag empty and clears both messages. A non-empty list
 * builds a message from the cart repository's entries compared with the view model's previous
 * items, then submits rows to the fragment's adapter and updates the total and loading flags. It
 * also consumes a pending post-login refresh, which may start checkout.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.address5.DeliveryType
import com.raltevo.android.vhbuildertools.apiresult.ApiResultUtilsCompanion
import com.raltevo.android.vhbuildertools.bag3.BagCheckoutController
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.stock.StockStatus
import java.math.BigDecimal

class BagItemsObserver(private val fragment: BagFragment) : Function1<List<BagObject>?, Unit> {
    /**
     * Last recycler adapter given a BagAdapterObserver, compared by identity so repeated emissions
     * add no second observer while a replaced adapter still gets one.
     */
    private var observedAdapter: Any? = null
    override fun invoke(items: List<BagObject>?) {
        // Emissions while the fragment is detached, and null lists, are dropped with no state
        // change; getString below needs an attached fragment.
        if (fragment.isAdded) {
            if (items != null) {
                if (items.isEmpty()) {
                    fragment.viewModel.setBagEmpty(true)
                    fragment.viewModel.hasItems.value = false
                    fragment.viewModel.bagState.value = ResultWrapper(false)
                    fragment.showInfoMessage("")
                    fragment.showWarningMessage("")
                } else {
                    fragment.viewModel.setBagEmpty(false)
                    fragment.viewModel.hasItems.value = true
                    if (fragment.viewModel.isLoggedIn) {
                        val data = fragment.viewModel.previousItems
                        val cartResponse = fragment.cartRepository.cartResponse.value
                        val response = cartResponse?.entries
                        // The run block returns the first message that applies. Any entry that is
                        // out of stock, or priced at zero without being a free gift, gives the
                        // out-of-stock warning, or the merged variant when compareCartItems
                        // returns 1. Otherwise -1 maps to the removed-item text, 1 to the changed
                        // text, and any other result to no message.
                        val message: String? = run {
                            val item_items = response
                            val previous = data
                            if (item_items != null && item_items.isNotEmpty()) {
                                for (item in item_items) {
                                    // Since && binds tighter than ||, this reads as out of stock,
                                    // or (zero price and not a free gift); a null unitPrice never
                                    // passes the price test.
                                    if (item.stockStatus == StockStatus.OUT_OF_STOCK.value || item.unitPrice?.compareTo(BigDecimal.ZERO) == 0 && !item.isFreeGift) {
                                        return@run if (ApiResultUtilsCompanion.compareCartItems(item_items, previous) == 1) {
                                            fragment.getString(StringResources.merge_cart_item_changed_and_out_of_stock_warning)
                                        } else {
                                            fragment.getString(StringResources.out_of_stock_warning)
                                        }
                                    }
                                }
                            }
                            when (ApiResultUtilsCompanion.compareCartItems(item_items, previous)) {
                                -1 -> fragment.getString(StringResources.bag_item_removed)
                                1 -> fragment.getString(StringResources.merge_cart_item_changed_warning)
                                else -> null
                            }
                        }
                        if (message != null) {
                            fragment.showInfoMessage(message)
                        } else {
                            fragment.showInfoMessage("")
                        }
                    } else {
                        fragment.showInfoMessage("")
                    }
                    // Items without a bagPageObj produce no row.
                    val item_items = items.mapNotNull { it.bagPageObj }
                    val objectItems = item_items.toList()
                    if (fragment.adapter is BagAdapter) {
                        val adapter = fragment.adapter as BagAdapter
                        val recyclerAdapter = fragment.binding.bagRecycler.adapter
                        if (recyclerAdapter != null && recyclerAdapter !== observedAdapter) {
                            recyclerAdapter.registerAdapterDataObserver(BagAdapterObserver(fragment))
                            observedAdapter = recyclerAdapter
                        }
                        // Free-gift products become type 6 rows and every other product a type 0
                        // row.
                        val productItems = objectItems.map {
                            when (it.itemType) {
                                DeliveryType.FREE_GIFT.value -> BagPageObject(6, it)
                                else -> BagPageObject(0, it)
                            }
                        }.toMutableList()
                        // For two products and a signed-in user the types end up 7, 3, 0, 0, 1, 2.
                        // Inserting 3 at index 0 and then 7 at index 0 puts 7 first, 1 follows the
                        // products, and 2 carries the cart's delivery message and promo
                        // description. With no products, no extra rows are added.
                        if (objectItems.isNotEmpty()) {
                            productItems.add(0, BagPageObject(3, text = fragment.viewModel.promoCodeEntered.value))
                            productItems.add(0, BagPageObject(7, text = fragment.viewModel.promoCodeText.value))
                            productItems.add(BagPageObject(1))
                            if (fragment.viewModel.isLoggedIn) {
                                productItems.add(BagPageObject(2, null, fragment.cartRepository.cartResponse.value?.deliveryMessage, fragment.cartRepository.cartResponse.value?.deliveryMessage, description = fragment.viewModel.promoDescription.value))
                            }
                        }
                        // The lambda gets true only when a product row is a free gift; the added
                        // rows carry no product and never count.
                        val freeGiftCallback = QuantityToggleLambda(fragment)
                        adapter.differ.submitList(productItems, null)
                        // Reports whether the submitted list contains a free gift
                        freeGiftCallback(productItems.any { it.product?.itemType == DeliveryType.FREE_GIFT.value })
                    } else if (fragment.binding.bagRecycler.adapter is BagItemAdapter) {
                        // The legacy adapter gets one type 1 LegacyBagViewModel per product and no
                        // promo, summary or delivery rows.
                        val adapter = fragment.adapter as BagItemAdapter
                        adapter.differ.submitList(
                            objectItems.map { product ->
                                LegacyBagViewModel(1, product)
                            }.toMutableList(), null
                        )
                    }
                    // The total comes from the cart repository, not from the emitted items.
                    fragment.updateTotalPrice(BagCheckoutController.calculateTotal(fragment.cartRepository))
                    // True when at least one item reports isInStock; that value sets the content
                    // alpha just below: dimmed only when no line is in stock.
                    val cartInStock = items.any { it.bagPageObj?.isInStock == true }
                    fragment.viewModel.isRefreshing.value = false
                    fragment.viewModel.promoLoading.value = false
                    fragment.binding.contentLayout.alpha = if (cartInStock) 1.0f else 0.5f
                    fragment.viewModel.bagState.value = ResultWrapper(false)
                    fragment.viewModel.showPlaceholders.value = false
                    // The pending flag is cleared on the first signed-in emission whether or not
                    // checkout starts, and checkout starts only when the entered promo code is
                    // null or empty.
                    if (fragment.viewModel.isLoggedIn && fragment.loginRefreshPending) {
                        fragment.loginRefreshPending = false
                        if (fragment.viewModel.promoCodeEntered.value.isNullOrEmpty()) {
                            fragment.startCheckout()
                        }
                    }
                }
            }
        }
    }
}
