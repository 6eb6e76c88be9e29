/*
 * Lets AsyncListDiffer compare delivery options by equals for identity and contents alike. An
 * option that stops equalling its old value is diffed as removed and reinserted.
 */
package com.raltevo.android.vhbuildertools.deliveryui

import androidx.recyclerview.widget.DiffUtil
import com.raltevo.android.vhbuildertools.deliveryoptions.DeliveryOption
class OptionDiffCallback : DiffUtil.ItemCallback<DeliveryOption>() {
    override fun areItemsTheSame(oldItem: DeliveryOption, newItem: DeliveryOption): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: DeliveryOption, newItem: DeliveryOption): Boolean {
        return oldItem == newItem
    }
}
