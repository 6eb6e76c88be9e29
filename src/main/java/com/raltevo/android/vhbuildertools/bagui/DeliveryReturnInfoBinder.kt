/*
 * Shows the delivery info's returns text in the parent's returns TextView when invoked with a view
 * group; the safe call skips the assignment if that view is absent.
 */
package com.raltevo.android.vhbuildertools.bagui

import android.view.ViewGroup
import android.widget.TextView
import com.raltevo.android.vhbuildertools.delivery2.DeliveryInfo
import com.raltevo.android.vhbuildertools.injection.IdResources

internal class DeliveryReturnInfoBinder(
    private val deliveryInfoObject: DeliveryInfo
) : (ViewGroup) -> Unit {
    override fun invoke(parent: ViewGroup) {
        parent.findViewById<TextView>(IdResources.tv_delivery_return_info)?.text =
            deliveryInfoObject.returnsInfo
    }
}
