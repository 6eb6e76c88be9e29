/*
 * Applies the payment toggle state to the payment fragment. When the toggle turns on and a card
 * was selected, it picks Google Pay or card from preferences saved for the current account. It
 * then resets cardSelectedState, refreshes the place-order state and installs click listeners with
 * codes 1, 2 and 3 on the card row, the Google Pay row and the place-order button. When the toggle
 * turns off, it clears the view model state. If a card was selected, it also shows the card option
 * and hides Google Pay.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.ey.ServiceDataLayerObject
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.storage.CartPreferencesHolder

class PaymentToggleLambda(private val fragment: CheckoutPaymentFragment) : (Boolean) -> Unit {
    override fun invoke(isToggled: Boolean) {
        fragment.viewModel.paymentToggle.k(isToggled)
        if (isToggled) {
            // The comparison with true treats a null state the same as not selected.
            if (fragment.viewModel.cardList.cardSelectedState.d() == true) {
                val cardList = fragment.viewModel.cardList
                val userDetails = AuthManager.getInstance().userDetails.d()
                val accountReference = userDetails?.accountReference
                val prefsHelper = CartPreferencesHolder.instance
                val applicationContext = AppContextHolder.getApplication().applicationContext
                // Google Pay is preselected unless this account last chose another card option
                val isGooglePay = if (prefsHelper.getString(applicationContext, "NativeCheckout", "lastCardOptionAccRef", null) == accountReference) {
                    prefsHelper.getBoolean(AppContextHolder.getApplication().applicationContext, "NativeCheckout", "lastCardOptionIsGPay", true)
                } else {
                    true
                }
                cardList.isGooglePay = isGooglePay
                cardList.googlePayVisible.k(isGooglePay)
                // This reads the value just assigned, so cardVisible is always the opposite of
                // googlePayVisible.
                cardList.cardVisible.k(!cardList.isGooglePay)
            }
            // This runs whether or not a card was selected before.
            fragment.viewModel.cardList.cardSelectedState.k(false)
            fragment.updatePlaceOrderEnabled()
            fragment.binding.layoutPaymentOptions.cardOption.optionRow.setOnClickListener(PaymentToggleClickListener(fragment, 1))
            fragment.binding.layoutPaymentOptions.googlePayOption.optionRow.setOnClickListener(PaymentToggleClickListener(fragment, 2))
            fragment.binding.layoutFooter.layoutPlaceOrder.placeOrderButton.isClickable = true
            fragment.binding.layoutFooter.layoutPlaceOrder.placeOrderButton.setOnClickListener(PaymentToggleClickListener(fragment, 3))
        } else {
            fragment.viewModel.clearState()
            if (fragment.viewModel.cardList.cardSelectedState.d() == true) {
                fragment.viewModel.cardList.cardSelectedState.k(false)
                fragment.viewModel.cardList.cardVisible.k(true)
                fragment.viewModel.cardList.googlePayVisible.k(false)
            }
        }
    }
}
