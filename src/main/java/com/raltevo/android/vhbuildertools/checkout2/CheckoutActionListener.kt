/*
 * Turns bag actions raised during checkout into navigation from CheckoutActivity: a selected SKU
 * opens that product, a sign-in request goes to the main activity, and onEmpty and onCancel do
 * nothing. The navigator is fetched from the activity on every call rather than kept.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.bag.BagActionsListener
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import com.raltevo.android.vhbuildertools.navigation.Navigator
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity

class CheckoutActionListener(val activity: CheckoutActivity) : BagActionsListener {
    override fun onSkuSelected(sku: String) {
        Navigator.openProduct(activity.getNavigator(), sku)
    }

    override fun onEmpty() {}

    override fun onSignInRequested() {
        NavigationHelper.goToMainActivity(activity.getNavigator())
    }

    override fun onCancel() {}

}
