package com.raltevo.android.vhbuildertools.makepayment

import android.content.Context
import com.raltevo.android.vhbuildertools.card.PaymentCard
import com.raltevo.android.vhbuildertools.bag3.BagCheckoutController
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.storage.PrefsHelper
import com.raltevo.android.vhbuildertools.payment3.SessionCache
import java.math.BigDecimal
import uk.co.ralvavio.nbrownapp.MainApplication

/**
 * ViewModel for the Make Payment screen.
 *
 * Manages payment form state: card details, billing address, amount,
 * and payment processing flags. Extends [BagCheckoutController].
 *
 * @param paymentRepository Repository whose cached data is cleared on [reset].
 */
class MakeAPaymentViewModel(
    private val paymentRepository: SessionCache = SessionCache.getInstance()
) : BagCheckoutController() {

    /** Holds the card response containing stored customer details. */
    @JvmField var cardDetails: CustomerDetailsResponse? = null

    /** Billing address string for the payment. */
    @JvmField var billingAddress: String? = null

    /** Payment amount to be charged. */
    @JvmField var amount: BigDecimal? = null

    /** Selected payment method identifier. */
    @JvmField var paymentMethod: String? = null

    /** Flag indicating whether a payment is in progress. */
    @JvmField var isProcessing: Boolean = false

    /** Currently selected card for payment, or null if none selected. */
    var selectedCard: PaymentCard? = null

    /** Error message to display, if any. */
    var errorMessage: String = ""

    /** Flag indicating whether the payment screen is loading. */
    var isLoading: Boolean = false

    companion object {

        /** Singleton instance of the ViewModel. */
        @JvmField var instance: MakeAPaymentViewModel? = null

        /** Returns the shared instance, creating it with the default repository on first use. */
        fun getInstance(): MakeAPaymentViewModel {
            // Created on the first call only. Every later caller gets the same object, so form
            // state stays shared until reset() clears it.
            if (instance == null) {
                instance = MakeAPaymentViewModel()
            }
            // When instance was null, the branch above assigned it just before this return.
            return instance!!
        }
    }

    /**
     * Resets the payment form state to defaults and clears all cached data.
     *
     * Clears the repository's in-memory data and its persisted preferences
     * via [PrefsHelper].
     */
    fun reset() {
        // Each field goes back to its declared initial value. errorMessage becomes empty rather
        // than null because it is non-nullable.
        cardDetails = null
        billingAddress = null
        this.amount = null
        paymentMethod = null
        isProcessing = false
        selectedCard = null
        errorMessage = ""
        isLoading = false

        // Both the in-memory entries and the session are dropped, so nothing cached survives the
        // reset.
        paymentRepository.entries.clear()
        paymentRepository.session = null
        // The application context is used, so this lookup does not depend on any screen's context
        // being alive.
        val applicationContext: Context = MainApplication.getInstance().applicationContext
        // apply() returns without blocking, and the cleared file is written to storage in the
        // background.
        PrefsHelper.getPreferences(applicationContext, "MakeAPaymentRepository")
            .edit()
            .clear()
            .apply()
    }
}
