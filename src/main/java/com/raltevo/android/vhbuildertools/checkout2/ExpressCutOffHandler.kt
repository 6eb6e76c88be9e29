/*
 * Applies an express cut-off response to the delivery options list, but only while the fragment is
 * at least resumed. It stores the response on the DeliveryOptionsAdapter and selects the first
 * option that is express with zero delay days. When the list has no adapter yet, it sets up the
 * fragment's views instead.
 */
package com.raltevo.android.vhbuildertools.checkout2

import androidx.lifecycle.Lifecycle
import com.raltevo.android.vhbuildertools.deliveryui.DeliveryOptionsAdapter
import com.raltevo.android.vhbuildertools.enums.DeliveryType
import uk.co.ralvavio.nbrownapp.network.objects.checkout.ExpressCutOffResponse

class ExpressCutOffHandler(
    private val fragment: CheckoutDeliveryFragment
) : Function1<ExpressCutOffResponse, Unit> {

    override fun invoke(data: ExpressCutOffResponse) {
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            if (fragment.binding.optionsContainer.optionsList.adapter != null) {
                val adapter = fragment.binding.optionsContainer.optionsList.adapter as?
                        DeliveryOptionsAdapter
                adapter?.also {
                    it.expressCutOff = data
                    val position = it.deliveryOptions.indexOfFirst { option ->
                        option.delayDays == 0
                                && option.deliveryType == DeliveryType.EXPRESS
                    }
                    // indexOfFirst returns -1 when no option is same-day express, so the current
                    // selection is left as it is.
                    if (position >= 0) {
                        it.selectOption(position)
                    }
                }
            } else {
                fragment.setupViews()
            }
        }
    }

}
