/*
 * Forwards a delivery row's click to its holder along with the option and the row position: type 0
 * calls the option-selection callback, and any other type calls the nominated-day callback.
 */
package com.raltevo.android.vhbuildertools.checkout.holders

import android.view.View
import com.raltevo.android.vhbuildertools.deliveryoptions.DeliveryOption2

class DeliveryOptionClickListener(
    val owner: DeliveryOptionViewHolder,
    val deliveryOption: DeliveryOption2,
    val position: Int,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> onClick1(v)
            else -> onClick2(v)
        }
    }

    private fun onClick1(v: View) {
        owner.onOptionClickListener(deliveryOption, position)
    }

    private fun onClick2(v: View) {
        owner.onNominatedDayClicked(deliveryOption, position)
    }
}
