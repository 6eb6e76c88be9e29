/*
 * Forwards a click on a delivery option to one of the shop holder's callbacks, passing the
 * option's selected state at click time and the row position. Types 0 and 1 both call
 * onOptionSelected, 2 calls onChangeClick, and any other type calls onMapAndOpeningClick.
 */
package com.raltevo.android.vhbuildertools.checkout.holders

import android.view.View
import com.raltevo.android.vhbuildertools.deliveryoptions.DeliveryOption

class OptionClickListener(
    val holder: ShopInfoViewHolder,
    val option: DeliveryOption,
    val position: Int,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> holder.onOptionSelected(option.isSelected(), position)
            1 -> holder.onOptionSelected(option.isSelected(), position)
            2 -> holder.onChangeClick(option.isSelected(), position)
            else -> holder.onMapAndOpeningClick(option.isSelected(), position)
        }
    }

}
