package com.raltevo.android.vhbuildertools.deliverysubscription

import android.view.View

internal class HideSubscriptionViewAction(
    private val fragment: UnlimitedDeliveryPdpFragment,
) : Function0<Unit> {

    /**
     * Hides the whole subscription container; GONE means it takes no layout space.
     */
    override fun invoke() {
        val binding = this.fragment.binding
        binding.subscriptionContainer.visibility = View.GONE
    }
}
