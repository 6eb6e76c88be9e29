/*
 * Shows a long-duration "Change Delivery Instruction" snackbar on the presenter's view, reached
 * through the owner's CheckoutRecyclerHolder callback; nothing is shown when that view is null.
 */
package com.raltevo.android.vhbuildertools.deliveryui

import com.google.android.material.snackbar.Snackbar
import com.raltevo.android.vhbuildertools.checkout2.CheckoutRecyclerHolder
class ShowChangeInstructionsSnackbar(
    private val owner: DeliveryOptionsAdapter
) : Function0<Unit> {
    override fun invoke() {
        val callback = owner.getOptionCallback() as CheckoutRecyclerHolder
        val view = callback.getPresenter().view
        if (view != null) {
            Snackbar.make(view, "Change Delivery Instruction", Snackbar.LENGTH_LONG).show()
        }
    }
}
