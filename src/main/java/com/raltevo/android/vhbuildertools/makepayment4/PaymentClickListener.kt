/*
 * Click listener class serving many views of a PaymentMethodFragment, told apart by the index
 * given at construction. Index 0 validates the card details, then fills and shows a confirmation
 * bottom sheet whose edit, cancel and pay buttons get new listeners with indexes 5, 6 and 7. Index
 * 7, and any index outside 0 to 6, validates the amount and starts the payment. All state is read
 * from and written to the owner's payment view model and its cardListController, so the sheet
 * shows whatever those hold when it opens.
 */
package com.raltevo.android.vhbuildertools.makepayment4

import android.view.LayoutInflater
import android.view.View
import com.raltevo.android.vhbuildertools.analytics3.PaymentErrorMessageEvent
import com.raltevo.android.vhbuildertools.cardinfo.CardInfo
import com.raltevo.android.vhbuildertools.cards.CardType
import com.raltevo.android.vhbuildertools.cards.ScreenName
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.formatting.CardNumberFilter
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.helpers.c
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import com.raltevo.android.vhbuildertools.viewbinding.PaymentCardBinding
import java.math.BigDecimal

class PaymentClickListener(
    val owner: PaymentMethodFragment,
    val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(owner) {
            // The index tells which view this listener was attached to
            when (index) {
                0 -> {
                    hideKeyboard(paymentViewModel().cardListController, true)
                    val validateResult = validateCardDetails(true)
                    if (validateResult.isSuccess) {
                        val bottomSheetBinding = PaymentCardBinding.inflate(LayoutInflater.from(context))
                        bottomSheetPresenter.show(bottomSheetBinding, requireContext())
                        // The icon and label are rebuilt from the typed number only when
                        // savedCardSelected.d() is false; true or null keeps the values already in
                        // cardListController, which the sheet lines below then read with !!, so
                        // they must be non-null by then.
                        if (paymentViewModel().cardListController.savedCardSelected.d() == false) {
                            // Spaces are stripped before typing and masking: "1234 5678 9012 3456"
                            // becomes "1234567890123456" and the label becomes "•••• 3456". The !!
                            // means a typed card number has to exist on this path.
                            val cardNumber = paymentViewModel().cardListController.cardDetails.cardNumber.d()!!
                                .toString().replace(" ", "")
                            // Any card type other than Maestro, Mastercard or Visa falls back to
                            // the Visa icon.
                            val resId = when (CardInfo.getType(cardNumber)) {
                                CardType.MAESTRO -> DrawableRes.ic_payment_maestro_light
                                CardType.MASTERCARD -> DrawableRes.ic_payment_mastercard_light
                                CardType.VISA -> DrawableRes.ic_payment_visa_light
                                else -> DrawableRes.ic_payment_visa_light
                            }
                            paymentViewModel().cardListController.cardIcon.k(resId)
                            paymentViewModel().cardListController.cardLabel.k("•••• ${cardNumber.takeLast(4)}")
                        }
                        bottomSheetBinding.cardIcon.setImageResource(paymentViewModel().cardListController.cardIcon.d()!!)
                        bottomSheetBinding.cardLabel.text = paymentViewModel().cardListController.cardLabel.d()!!
                        bottomSheetBinding.customerName.text = paymentViewModel().paymentDetails.customerName
                        bottomSheetBinding.accountNumber.text =
                            CardNumberFilter.format(paymentViewModel().paymentDetails.account?.number())
                        bottomSheetBinding.paymentMethod.text =
                            paymentViewModel().paymentMethodState.selected?.description().orEmpty()
                        bottomSheetBinding.reference.text = paymentViewModel().paymentDetails.reference
                        bottomSheetBinding.editButton.setOnClickListener(PaymentClickListener(this@with, 5))
                        bottomSheetBinding.cancelButton.setOnClickListener((PaymentClickListener(this@with, 6)))
                        bottomSheetBinding.payButton.setOnClickListener((PaymentClickListener(this@with, 7)))
                    } else {
                        // No sheet is shown on failure; each error string becomes its own
                        // PaymentErrorMessageEvent, so two failing fields give two tracked events.
                        validateResult.getErrors().forEach { message ->
                            analyticsService.track(PaymentErrorMessageEvent(message))
                        }
                    }
                }

                1 -> {
                    paymentActivity()?.closeScreen()
                }

                2 -> c.I(this@with).r()
                3 -> onEditCardDetails()
                4 -> onEditCardDetails()
                5 -> {
                    // Indexes 5 and 6 come from the bottom sheet, so they dismiss it first and
                    // then do what 3/4 and 2 do.
                    bottomSheetPresenter.dismiss()
                    onEditCardDetails()
                }

                6 -> {
                    bottomSheetPresenter.dismiss()
                    c.I(this@with).r()
                }

                else -> {
                    val viewModel = paymentViewModel()
                    val disableBackButton = EnableFlagLambda(this@with)
                    // A null amount is validated as zero.
                    if (viewModel.validatePayment(
                            viewModel.paymentDetails.amount ?: BigDecimal(0),
                            ScreenName.MAKE_A_PAYMENT_MYACCOUNT,
                            true
                        )
                    ) {
                        // The loading flag is set only on this success path, before
                        // isPayEnabled.k(false) and makePayment; a failed check instead wraps a
                        // GENERAL_ERROR SnackbarMessage in a ResultWrapper for snackbarEvent and
                        // leaves loading untouched.
                        disableBackButton.invoke()
                        viewModel.isPayEnabled.k(false)
                        viewModel.makePayment()
                    } else {
                        val error = BagError.GENERAL_ERROR
                        viewModel.snackbarEvent.l(
                            ResultWrapper(SnackbarMessage(TextOrResId(error.text()), error.type()))
                        )
                    }
                    // The sheet is dismissed whether validation passed or failed.
                    bottomSheetPresenter.dismiss()
                }
            }
        }
    }
}
