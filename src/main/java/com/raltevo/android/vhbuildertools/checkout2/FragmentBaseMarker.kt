package com.raltevo.android.vhbuildertools.checkout2

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.raltevo.android.vhbuildertools.checkout.CheckoutViewModel
import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity

/**
 * Base of the checkout screen's fragments (delivery, payment, order confirmation): typed access to
 * the hosting [CheckoutActivity] and the view model the activity shares with its pages.
 *
 * A card page ([PaymentCardFragment]), as [BaseCheckoutFragment] is for the delivery page: the
 * payment page (a HiltActivityFragment) is passed as a PaymentCardFragment to makepayment4's
 * FailDialogClickListener and validates its card form with PaymentCardFragment's helpers.
 */
abstract class FragmentBaseMarker : PaymentCardFragment() {

    /**
     * Written by the Hilt bases' `onAttach(Activity)` where they set Fragment's super-call flag
     * (private there); [onAttach] hands it on to Fragment's own flag.
     */
    @JvmField
    var mCalled: Boolean = false

    /**
     * Fragment's `onAttach(Context)` clears its super-call flag and calls `onAttach(Activity)`, which
     * the Hilt bases override without calling up: the flag they set here is set on Fragment too.
     */
    override fun onAttach(context: Context) {
        mCalled = false
        super.onAttach(context)
        if (mCalled) superCalled.setBoolean(this, true)
    }

    private companion object {
        /** Fragment's own super-call flag, which `Fragment.performAttach` checks. */
        val superCalled = Fragment::class.java.getDeclaredField("mCalled").apply { isAccessible = true }
    }

    /** The checkout screen's view model, kept in the activity's store (the activity's own). */
    val checkoutViewModel: CheckoutViewModel
        @JvmName("checkoutViewModelValue")
        get() = sharedCheckoutViewModel.value

    private val sharedCheckoutViewModel = activityViewModels<CheckoutViewModel>()

    /** [checkoutViewModel]. */
    fun getCheckoutViewModel(): CheckoutViewModel = checkoutViewModel

    /** The host as the checkout screen; null while detached or under another activity. */
    fun getCheckoutActivity(): CheckoutActivity? = activity as? CheckoutActivity

    /** [getCheckoutActivity]. */
    fun checkoutActivity(): CheckoutActivity? = getCheckoutActivity()
}
