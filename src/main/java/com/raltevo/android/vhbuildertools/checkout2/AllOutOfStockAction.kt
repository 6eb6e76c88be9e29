package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import kotlin.jvm.functions.Function0

/**
 * Bottom-sheet action: when every item in the basket is out of stock,
 * navigates away through the activity's navigator.
 */
class AllOutOfStockAction(
    private val allOutOfStock: Boolean,
    private val fragment: CheckoutPaymentFragment,
) : Function0<Unit> {

    override fun invoke() {
        // Nothing happens unless every item is out of stock, or when the base activity or
        // navigator is null.
        if (allOutOfStock) {
            val activity = fragment.baseActivity
            if (activity != null) {
                val navigator = activity.navigator
                if (navigator != null) {
                    NavigationHelper.goToMainActivity(navigator)
                }
            }
        }
    }
}
