/*
 * Takes a swiped bag row's view holder and action, looks up its BagPageObject, and for an eligible
 * product shows loading and asks the view model to remove the item. Action 4 passes a
 * ViewHolderRemovalHandler to removeItem. Any other action passes an AddItemCallback, which later
 * chooses between wishlist and adapter, and also tracks a wishlist-move event.
 */
package com.raltevo.android.vhbuildertools.bag

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.address5.DeliveryType
import com.raltevo.android.vhbuildertools.analytics.WishlistMoveEvent
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.util.SwipeActionCallback
import uk.co.ralvavio.nbrownapp.utils.Sku

class SwipeCallback(
    private val screen: BagFragment,
    context: Context?,
    adapter: RecyclerView.Adapter<*>?,
    handler: BagCheckoutEnabledHandler
) : SwipeActionCallback(context!!, adapter as BagAdapter, handler) {

    override fun h(viewHolder: RecyclerView.ViewHolder, action: Int) {
        // Pull-to-refresh is re-enabled first, even when the row then turns out to be ignored.
        screen.binding.swipeRefreshLayout.isEnabled = true
        val bagAdapter = screen.binding.recyclerView.adapter as BagAdapter
        val itemList = bagAdapter.currentList
        // The value of viewHolder.e() is the index into the adapter's current list.
        val bagPageObject = itemList[viewHolder.e()]
        val product2 = bagPageObject.product

        // Rows with no product, with a code FeatureFlags reports as disabled, or with free-gift
        // delivery are left alone and no loading is shown.
        if (product2 != null && !FeatureFlags.isDisabled(product2.productCode) && product2.deliveryType != DeliveryType.FREE_GIFT.value) {
            screen.viewModel.loadingState.k(ResultWrapper(true))

            // 4 is a left swipe
            if (action == 4) {
                val removalHandler = ViewHolderRemovalHandler(bagAdapter, viewHolder, screen)
                screen.viewModel.removeItem(product2, removalHandler)
            } else {
                val addItemCallback = AddItemCallback(screen, product2, bagAdapter, viewHolder)
                screen.viewModel.removeItem(product2, addItemCallback)

                // The event is tracked only when the product code maps to a Sku.
                val mappedCategory = Sku.fromCode(product2.productCode)
                if (mappedCategory != null) {
                    val analyticsService = screen.analyticsService
                    analyticsService.track(WishlistMoveEvent(mappedCategory, product2.productName))
                }
            }
        }
    }
}
