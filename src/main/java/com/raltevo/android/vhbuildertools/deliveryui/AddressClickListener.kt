/*
 * Handles a tap on a click-and-collect row. It makes the tapped position the adapter's only
 * selection, then asks the checkout delivery fragment to show that shop on the map. Kind 0 stops
 * there, and any other kind also selects tab index 1 of the collection section. The adapter's
 * callback is cast to CheckoutCcAddressCallback, so it must be that type or the tap throws.
 */
package com.raltevo.android.vhbuildertools.deliveryui

import android.view.View
import com.raltevo.android.vhbuildertools.checkout2.CheckoutCcAddressCallback
import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment
import com.raltevo.android.vhbuildertools.delivery.ClickAndCollectListData

class AddressClickListener(
    val adapter: CollectionAddressAdapter,
    val position: Int,
    val item: ClickAndCollectListData,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Runs before the map call, so the previous selection is already cleared and
                // redrawn.
                adapter.selectPosition(position)
                val address = item.address
                val holder = adapter.callback as CheckoutCcAddressCallback
                val checkoutPresenter = holder.presenter
                CheckoutDeliveryFragment.selectShopOnMap(checkoutPresenter, item, position)
            }

            else -> {
                adapter.selectPosition(position)
                val address = item.address
                val holder = adapter.callback as CheckoutCcAddressCallback
                val checkoutPresenter2 = holder.presenter
                CheckoutDeliveryFragment.selectShopOnMap(checkoutPresenter2, item, position)
                val binding = checkoutPresenter2.binding
                // Switch to the second tab of the collection section
                val tab = binding.collectionLayout.deliveryTabs.getTabAt(1)
                // getTabAt returns null when the tab layout has fewer than two tabs, and then no
                // tab changes.
                tab?.select()
            }
        }
    }
}
