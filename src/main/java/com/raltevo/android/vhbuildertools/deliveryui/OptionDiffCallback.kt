package com.raltevo.android.vhbuildertools.deliveryui

import com.raltevo.android.vhbuildertools.deliveryoptions.DeliveryOption
import com.raltevo.android.vhbuildertools.recyclerdiff.DiffItemCallback

/**
 * Both checks use plain equality, so an option with any changed field never counts as the same
 * item.
 */
class OptionDiffCallback : DiffItemCallback<DeliveryOption>() {
    override fun areItemsTheSame(oldItem: DeliveryOption, newItem: DeliveryOption): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: DeliveryOption, newItem: DeliveryOption): Boolean {
        return oldItem == newItem
    }
}
