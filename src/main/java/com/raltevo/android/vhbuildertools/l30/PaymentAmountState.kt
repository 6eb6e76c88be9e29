/*
 * Keeps payment-amount state: two BigDecimal balances plus MutableLiveData flags and texts, each
 * tied to a saved-state key. When the object is built, the balances are read from savedState and
 * fall back to zero, and each flag is obtained from savedState under its own key. saveState first
 * runs the parent's save and then writes every balance and flag back under the same keys, so
 * construction and saveState must agree key by key. syncSessionData copies the card, error message
 * and loading flag from session only while FeatureFlags reports enabled.
 */
package com.raltevo.android.vhbuildertools.l30

import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.g6.MutableLiveData
import com.raltevo.android.vhbuildertools.g6.SavedStateHandle
import java.math.BigDecimal

/**
 * session, selectedCardLiveData, loadingLiveData, errorMessage and the overridden saveState come
 * from PaymentViewModel, not from this class.
 */
class PaymentAmountState(val savedState: SavedStateHandle) : PaymentViewModel(savedState) {
    /**
     * The literal keys match KEY_MINIMUM_BALANCE and KEY_CURRENT_BALANCE, so saveState writes to
     * the entries these reads look up; a null read gives zero.
     */
    var minimumBalance: BigDecimal = savedState.b("minimumBalance") ?: BigDecimal.ZERO
    var currentBalance: BigDecimal = savedState.b("currentBalance") ?: BigDecimal.ZERO

    val minimumPaymentSelected: MutableLiveData<Boolean> = savedState.d(KEY_MINIMUM_PAYMENT_SELECTED, false, true)
    val currentBalancePaymentSelected = savedState.d(KEY_CURRENT_BALANCE_PAYMENT_SELECTED, false, true)
    val warningInfoBoxVisible = savedState.d(KEY_WARNING_INFO_BOX_VISIBLE, false, true)
    val greenInfoBoxVisible = savedState.d(KEY_GREEN_INFO_BOX_VISIBLE, false, true)
    val otherAmountObserver = savedState.d(KEY_OTHER_AMOUNT_OBSERVER, null as String?, true)
    val otherAmountContinueBtnVisibleObserver = savedState.d(KEY_OTHER_AMOUNT_CONTINUE_BTN_VISIBLE_OBSERVER, false, true)
    val paymentsUpToDateObserver = savedState.d(KEY_PAYMENTS_UP_TO_DATE_OBSERVER, false, true)
    /**
     * Only the two clickable flags pass true as their second argument, and every other flag passes
     * false.
     */
    val currentBalanceClickableObserver = savedState.d(KEY_CURRENT_BALANCE_CLICKABLE_OBSERVER, true, true)
    val minBalanceClickableObserver = savedState.d(KEY_MIN_BALANCE_CLICKABLE_OBSERVER, true, true)
    val greenInfoBoxText = savedState.d(KEY_GREEN_INFO_BOX_TEXT, "", true)

    companion object {
        private const val KEY_MINIMUM_BALANCE = "minimumBalance"
        private const val KEY_CURRENT_BALANCE = "currentBalance"
        private const val KEY_MINIMUM_PAYMENT_SELECTED = "isMinimumPaymentSelected"
        private const val KEY_CURRENT_BALANCE_PAYMENT_SELECTED = "isCurrentBalancePaymentSelected"
        private const val KEY_WARNING_INFO_BOX_VISIBLE = "showWarningInfoBox"
        private const val KEY_GREEN_INFO_BOX_VISIBLE = "showGreenInfoBox"
        private const val KEY_OTHER_AMOUNT_OBSERVER = "otherAmountObserver"
        private const val KEY_OTHER_AMOUNT_CONTINUE_BTN_VISIBLE_OBSERVER =
            "otherAmountContinueBtnVisibleObserver"
        private const val KEY_PAYMENTS_UP_TO_DATE_OBSERVER = "paymentsUpToDateObserver"
        private const val KEY_CURRENT_BALANCE_CLICKABLE_OBSERVER =
            "currentBalanceClickableObserver"
        private const val KEY_MIN_BALANCE_CLICKABLE_OBSERVER = "minBalanceClickableObserver"
        private const val KEY_GREEN_INFO_BOX_TEXT = "greenInfoBoxText"
    }

    // Writes the current balances and observer values back into the saved state.
    override fun saveState() {
        super.saveState()

        // Each key must be the same constant used to build its field, or the field and saveState
        // would refer to different entries.
        savedState.f(minimumBalance, KEY_MINIMUM_BALANCE)
        savedState.f(currentBalance, KEY_CURRENT_BALANCE)
        savedState.f(minimumPaymentSelected.d(), KEY_MINIMUM_PAYMENT_SELECTED)
        savedState.f(currentBalancePaymentSelected.d(), KEY_CURRENT_BALANCE_PAYMENT_SELECTED)
        savedState.f(warningInfoBoxVisible.d(), KEY_WARNING_INFO_BOX_VISIBLE)
        savedState.f(greenInfoBoxVisible.d(), KEY_GREEN_INFO_BOX_VISIBLE)
        savedState.f(otherAmountObserver.d(), KEY_OTHER_AMOUNT_OBSERVER)
        savedState.f(
            otherAmountContinueBtnVisibleObserver.d(),
            KEY_OTHER_AMOUNT_CONTINUE_BTN_VISIBLE_OBSERVER
        )
        savedState.f(paymentsUpToDateObserver.d(), KEY_PAYMENTS_UP_TO_DATE_OBSERVER)
        savedState.f(
            currentBalanceClickableObserver.d(),
            KEY_CURRENT_BALANCE_CLICKABLE_OBSERVER
        )
        savedState.f(minBalanceClickableObserver.d(), KEY_MIN_BALANCE_CLICKABLE_OBSERVER)
        savedState.f(greenInfoBoxText.d(), KEY_GREEN_INFO_BOX_TEXT)
    }

    // Copies the session's card, message and loading flag into this model when the flag is on.
    fun syncSessionData() {
        // With the flag off, nothing is copied and all three keep their earlier values.
        if (FeatureFlags.isEnabled()) {
            // The card and loading flag go through each live data's k call, while errorMessage is
            // a plain field assignment.
            selectedCardLiveData.k(session.selectedCard)
            errorMessage = session.errorMessage
            loadingLiveData.k(session.isLoading)
        }
    }
}
