package com.raltevo.android.vhbuildertools.payment2

import com.raltevo.android.vhbuildertools.payment3.CheckoutPayments
import android.graphics.Rect
import android.text.Editable
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.loqate.AddressResultList
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel
import com.raltevo.android.vhbuildertools.paymentcredit.CardListController
import com.raltevo.android.vhbuildertools.videobanner.InfoBarColor
import com.raltevo.android.vhbuildertools.viewbinding.CheckboxInfoBoxBaseBinding
import com.raltevo.android.vhbuildertools.viewbinding.ToggleRowBinding
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView

/**
 * Base of the screens that take a card payment (the make-a-payment method screen and the
 * checkout pages): the info boxes above the card form, scrolling to a field, and the shared
 * main-screen flags the payment flow switches while it runs.
 *
 * The static helpers in the companion are the same operations for callers that hold only the
 * views or the shared view model.
 */
abstract class PaymentCardFragment : BaseFragment() {

    /** The host activity, or null while detached. */
    fun m(): FragmentActivity? = activity

    /**
     * The main screen's shared view model, kept in the host activity's store; needs an attached
     * activity.
     */
    fun sharedViewModel(): MainViewModel =
        ViewModelProvider(requireActivity())[MainViewModel::class.java]

    /** Shows [infoBox] with [title] and [message] in [color] and scrolls [scrollView] to it. */
    fun showInfoBox(
        infoBox: CloseableInfoBoxView,
        scrollView: ScrollView,
        title: String,
        message: Spanned,
        color: InfoBarColor
    ) = Companion.showInfoBox(infoBox, scrollView, title, message, color)

    /** Hides [infoBox], keeping its text. */
    fun hideInfoBox(infoBox: CloseableInfoBoxView) {
        infoBox.visibility = View.GONE
    }

    /**
     * Scrolls [scrollView] so that [view] (a descendant of it) sits [offset] pixels below the top
     * of the visible area.
     */
    fun scrollToView(scrollView: ScrollView, view: View, offset: Int) {
        scrollView.post {
            val bounds = Rect()
            view.getDrawingRect(bounds)
            scrollView.offsetDescendantRectToMyCoords(view, bounds)
            scrollView.smoothScrollTo(0, (bounds.top - offset).coerceAtLeast(0))
        }
    }

    /**
     * Shows the billing address lookup's Find suggestions ([results]; null or empty shows none), as the address
     * page's `updateSuggestions` does: the lookup's suggestion flag follows them, and they are listed in a dialog
     * over the card form (whose layout holds no list; GUESSED from [LoqateFindListener], the one answer to a
     * suggestion list on the card pages, made for [cardListController]): a pick is retrieved or searched into;
     * closing the list without one posts the lookup's navigation event. [layoutPaymentCard] and [scrollView] stay
     * as the page's observer passes them.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showSavedCardAddress(
        cardListController: CardListController,
        layoutPaymentCard: CheckboxInfoBoxBaseBinding,
        scrollView: ScrollView,
        results: AddressResultList?,
    ) {
        val suggestions = results?.items.orEmpty()
        cardListController.addressFinder.isFullAddressSuggestionVisible.k(suggestions.isNotEmpty())
        if (suggestions.isEmpty()) return
        val listener = LoqateFindListener(cardListController)
        val labels = suggestions.map { if (it.type == "Address") it.text + ", " + it.description else it.description }
        AlertDialog.Builder(requireContext())
            .setItems(labels.toTypedArray()) { _, which -> listener.onLoqateFindSelected(suggestions[which]) }
            .setOnCancelListener { listener.onLoqateFindDismissed() }
            .show()
    }

    /**
     * Wires the card form of [layoutPaymentCard] (its card details, include_payment_card_details):
     * each field gets its label (the form's input layouts are shared, so the words are set here) as its box's hint,
     * so the shared box's label row above it, which the address form fills, stays empty here: hidden;
     * every edit of a field runs [onInputStateChanged]; a field left empty (or a card number that
     * fails its check digit) when it loses focus runs [onValidationError].
     */
    fun bindPaymentCardViews(
        amountState: PaymentViewModel,
        layoutPaymentCard: CheckboxInfoBoxBaseBinding,
        scrollContainer: ScrollView,
        layoutErrorBox: ToggleRowBinding,
        onValidationError: () -> Unit,
        onInputStateChanged: () -> Unit,
    ) {
        with(layoutPaymentCard.contactSlotFooter) {
            includedStateOne.setHint(getString(R.string.card_number))
            includedStateTwo.setPlaceholder(getString(R.string.card_security_code))
            includedStateThree.setHint(getString(R.string.card_expiry_date))
            includedStateFour.setHint(getString(R.string.card_name))
            includedStateFive.setHint(getString(R.string.postcode))
            listOf(includedStateOne, includedStateThree, includedStateFour, includedStateFive)
                .forEach { it.titleView.visibility = View.GONE }
        }
        for ((field, isValid) in cardFields(layoutPaymentCard)) {
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = onInputStateChanged()
            })
            field.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && !isValid(field.text?.toString().orEmpty())) onValidationError()
            }
        }
    }

    /**
     * Follows the payment's state while the view lives: a failure ([PaymentViewModel.errorState])
     * is shown in [infoBox] as an alert, scrolled to, the payment's loading flag
     * ([PaymentViewModel.loadingLiveData]) drives the shared loading flag ([setLoading]), and a 3-D Secure
     * challenge ([PaymentViewModel.cardinalContinue]) runs through [CardinalContinueObserver].
     */
    fun observePaymentState(
        amountState: PaymentViewModel,
        layoutPaymentCard: CheckboxInfoBoxBaseBinding,
        scrollContainer: ScrollView,
        layoutErrorBox: ToggleRowBinding,
        infoBox: CloseableInfoBoxView,
    ) {
        CheckoutPayments.bindCardForm(amountState, layoutPaymentCard.root)
        amountState.errorState.observe(viewLifecycleOwner) { wrapper ->
            val failure = wrapper?.getContentIfNotHandled() ?: return@observe
            showInfoBox(infoBox, scrollContainer, "", SpannedString(failure.errorMessage), InfoBarColor.ALERT)
        }
        amountState.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            setLoading(sharedViewModel(), loading == true)
        }
        val challenge = CardinalContinueObserver(this, amountState)
        amountState.cardinalContinue.observe(viewLifecycleOwner) { challenge(it) }
    }

    companion object {

        /**
         * Checks the card form of [layoutPaymentCard]: the card number (its Luhn check digit) and
         * every other field filled in. The result is the pay button's state on [amountState]
         * ([PaymentViewModel.buttonActiveState], [PaymentViewModel.paymentState]). A valid form
         * hides [layoutErrorBox] and runs [hideInfoBoxes]; an invalid one, unless [autoValidate]
         * (the check run on each edit, which only updates the button), shows [layoutErrorBox], runs
         * [hideInfoBoxes] and scrolls [scrollContainer] to the first wrong field. [showPayEditText]
         * would add the pay-amount field; no such field is bound in the card form, so it adds none.
         */
        @JvmStatic
        fun validateAllFields(
            paymentScreen: PaymentCardFragment,
            amountState: PaymentViewModel,
            layoutPaymentCard: CheckboxInfoBoxBaseBinding,
            scrollContainer: ScrollView,
            layoutErrorBox: ToggleRowBinding,
            autoValidate: Boolean,
            showPayEditText: Boolean,
            hideInfoBoxes: () -> Unit,
        ): Boolean {
            val wrong = cardFields(layoutPaymentCard).filter { (field, isValid) -> !isValid(field.text?.toString().orEmpty()) }
            val valid = wrong.isEmpty()
            amountState.paymentState.isButtonActive = valid
            amountState.buttonActiveState.k(valid)
            if (valid) {
                layoutErrorBox.root.visibility = View.GONE
                hideInfoBoxes()
            } else if (!autoValidate) {
                layoutErrorBox.root.visibility = View.VISIBLE
                hideInfoBoxes()
                paymentScreen.scrollToView(scrollContainer, wrong.first().first, 0)
            }
            return valid
        }

        /**
         * The card form's fields with their checks: the card number input (the first of the card
         * details) must pass [isValidCardNumber]; the others must not be blank.
         */
        private fun cardFields(layoutPaymentCard: CheckboxInfoBoxBaseBinding): List<Pair<EditText, (String) -> Boolean>> {
            val details = layoutPaymentCard.contactSlotFooter
            val filled: (String) -> Boolean = { it.isNotBlank() }
            return listOf(
                details.includedStateOne.editText to ::isValidCardNumber,
                details.includedStateTwo.inputField to filled,
                details.includedStateThree.editText to filled,
                details.includedStateFour.editText to filled,
                details.includedStateFive.editText to filled,
            )
        }

        /** True for 12 to 19 digits (spaces ignored) whose Luhn check digit is right. */
        @JvmStatic
        fun isValidCardNumber(text: String): Boolean {
            val digits = text.filterNot { it == ' ' }
            if (digits.length !in 12..19 || !digits.all(Char::isDigit)) return false
            var sum = 0
            digits.reversed().forEachIndexed { index, char ->
                var digit = char - '0'
                if (index % 2 == 1) {
                    digit *= 2
                    if (digit > 9) digit -= 9
                }
                sum += digit
            }
            return sum % 10 == 0
        }

        /** Switches the shared loading flag (the main screen shows its spinner and blocks input). */
        @JvmStatic
        fun setLoading(sharedViewModel: MainViewModel, loading: Boolean) {
            sharedViewModel.isLoading.k(loading)
        }

        /**
         * Posts [value] once to the shared one-off event ([MainViewModel.pendingValue]), wrapped so
         * each observer handles it once.
         */
        @JvmStatic
        fun postBooleanEvent(sharedViewModel: MainViewModel, value: Boolean) {
            sharedViewModel.pendingValue.l(ResultWrapper(value))
        }

        /** Empties and hides [infoBox]. */
        @JvmStatic
        fun resetInfoBox(infoBox: CloseableInfoBoxView) {
            infoBox.setHeading(null)
            infoBox.setMessage(null)
            infoBox.visibility = View.GONE
        }

        /**
         * Fills [infoBox] with [title] (an empty title shows none) and [message], colours its bar
         * by [color], shows it and scrolls [scrollView] to its top. (Not @JvmStatic: the instance
         * method of the same signature would clash.)
         */
        fun showInfoBox(
            infoBox: CloseableInfoBoxView,
            scrollView: ScrollView,
            title: String,
            message: Spanned,
            color: InfoBarColor
        ) {
            infoBox.setHeading(title)
            infoBox.setMessage(message)
            infoBox.setLeftBarColor(color.ordinal)
            infoBox.visibility = View.VISIBLE
            scrollView.post {
                val bounds = Rect()
                infoBox.getDrawingRect(bounds)
                scrollView.offsetDescendantRectToMyCoords(infoBox, bounds)
                scrollView.smoothScrollTo(0, bounds.top)
            }
        }

        /**
         * Enables or disables [view] and, for a group, every view inside it, so a page cannot be
         * used while it is being left or is busy.
         */
        @JvmStatic
        fun updateState(view: View?, enabled: Boolean) {
            if (view == null) return
            view.isEnabled = enabled
            if (view is ViewGroup) {
                for (index in 0 until view.childCount) {
                    updateState(view.getChildAt(index), enabled)
                }
            }
        }
    }
}
