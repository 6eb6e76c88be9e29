/*
 * Takes each checkout delivery response and, only while the fragment is at least resumed, puts it
 * into the delivery options list, then refreshes the next-day list. If the recycler has no adapter
 * yet, it builds the list with setupDeliveryOptions. Otherwise it updates the existing adapter and
 * preselects a default option.
 */
package com.raltevo.android.vhbuildertools.checkout2

import androidx.lifecycle.Lifecycle
import com.raltevo.android.vhbuildertools.deliverymodel.DeliveryMethod
import com.raltevo.android.vhbuildertools.deliveryui.DeliveryOptionsAdapter
import uk.co.ralvavio.nbrownapp.network.objects.checkout.CheckoutDeliveryResponse

class CheckoutDeliveryObserver(private val fragment: CheckoutDeliveryFragment) :
    (CheckoutDeliveryResponse) -> Unit {

    override fun invoke(searchInfo: CheckoutDeliveryResponse) {
        // Responses that arrive while the fragment is below RESUMED are dropped, not queued.
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            with(fragment) {
                if (binding.deliveryOptionsLayout.deliveryOptionsRecycler.adapter != null) {
                    (binding.deliveryOptionsLayout.deliveryOptionsRecycler.adapter as? DeliveryOptionsAdapter)?.let {
                        it.deliveryResponse = searchInfo
                        // preselect the first standard delivery option
                        val defaultStandardPosition = it.deliveryOptions
                            .indexOfFirst { dO -> dO.optionIndex() == 0 && dO.deliveryMethod() == DeliveryMethod.STANDARD }
                        if (defaultStandardPosition >= 0) {
                            it.selectPosition(defaultStandardPosition)
                        }
                    }

                } else {
                    CheckoutDeliveryFragment.setupDeliveryOptions(fragment)
                }
                refreshNextDayList()
            }
        }
    }
}
