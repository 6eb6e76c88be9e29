/*
 * Opens the nominated day picker for the option at a given index, passing that option's price to
 * the presenter reached through the owner's callback, which must be a CheckoutRecyclerHolder.
 */
package com.raltevo.android.vhbuildertools.deliveryui

import com.raltevo.android.vhbuildertools.checkout2.CheckoutRecyclerHolder
import com.raltevo.android.vhbuildertools.deliverymodel.DeliveryOption

class OnDeliveryPriceChanged(
    private val owner: DeliveryOptionsAdapter
) : Function2<DeliveryOption, Int, Unit> {
    override fun invoke(deliveryOption: DeliveryOption, index: Int) {
        val callback = owner.getOptionCallback() as CheckoutRecyclerHolder
        val price = deliveryOption.getPrice()
        callback.getPresenter().showNominatedDayPicker(index, price)
    }
}
