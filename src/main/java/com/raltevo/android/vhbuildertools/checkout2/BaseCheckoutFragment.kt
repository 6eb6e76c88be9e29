package com.raltevo.android.vhbuildertools.checkout2

import androidx.fragment.app.activityViewModels
import com.raltevo.android.vhbuildertools.checkout.CheckoutViewModel
import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity

/**
 * Base of the checkout's delivery page: a card page ([PaymentCardFragment]: makepayment4's
 * FailDialogClickListener casts its PaymentCardFragment owner to CheckoutDeliveryFragment) with the
 * typed access to the checkout screen and its shared view model that [FragmentBaseMarker] gives
 * the other checkout pages.
 */
abstract class BaseCheckoutFragment : PaymentCardFragment() {

    private val sharedCheckoutViewModel = activityViewModels<CheckoutViewModel>()

    /** The checkout screen's view model, kept in the activity's store. */
    val checkoutViewModel: CheckoutViewModel
        get() = sharedCheckoutViewModel.value

    /** The host as the checkout screen; null while detached or under another activity. */
    fun getCheckoutActivity(): CheckoutActivity? = activity as? CheckoutActivity
}
