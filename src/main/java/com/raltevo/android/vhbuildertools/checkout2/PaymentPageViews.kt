package com.raltevo.android.vhbuildertools.checkout2

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.CheckboxInfoBoxBaseBinding
import com.raltevo.android.vhbuildertools.viewbinding.ConfirmationBindingBase
import com.raltevo.android.vhbuildertools.viewbinding.ScrollInfoBinding
import com.raltevo.android.vhbuildertools.viewbinding.TextInputBindingBase
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView

/*
 * The payment page's sections that its binding (ScrollInfoBinding, shared with other layouts)
 * does not declare, under the names the page reads: each section is found by id under the view
 * that holds it (fragment_checkout_payment.xml / include_payment_card.xml); the card form is the
 * card section's card details binding.
 */

/** A section of the payment page: the views under [root]. */
open class PaymentSectionViews(@JvmField val root: View) {
    protected fun <T : View> view(id: Int): T = root.findViewById(id)
}

/** The header's change-address button. */
class PaymentHeaderViews(root: View) : PaymentSectionViews(root) {
    val btnChange: View get() = view(R.id.btn_change)
}

/** The delivery summary's two edit buttons. */
class PaymentDeliverySummaryViews(root: View) : PaymentSectionViews(root) {
    val btnEditDelivery: View get() = view(R.id.btn_edit_delivery)
    val btnEditAddress: View get() = view(R.id.btn_edit_address)
}

/** The credit account's pay-in-full / part-payment choice and its info button. */
class PaymentAccountOptionsViews(root: View) : PaymentSectionViews(root) {
    val btnPartPayment: View get() = view(R.id.btn_part_payment)
    val btnPayInFull: View get() = view(R.id.btn_pay_in_full)
    val layoutInfo: PaymentInfoViews get() = PaymentInfoViews(view(R.id.layout_info))
}

class PaymentInfoViews(root: View) : PaymentSectionViews(root) {
    val btnInfo: View get() = view(R.id.btn_info)
}

/** An existing credit account: select it, then choose how to pay. */
class PaymentCreditAccountViews(root: View) : PaymentSectionViews(root) {
    val btnSelectAccount: View get() = view(R.id.btn_select_account)
    val layoutAccountOptions: PaymentAccountOptionsViews
        get() = PaymentAccountOptionsViews(view(R.id.layout_account_options))
}

/** The new-account offer: its features list, apply and terms buttons. */
class PaymentNewCreditViews(root: View) : PaymentSectionViews(root) {
    val rvCreditFeatures: RecyclerView get() = view(R.id.rv_credit_features)
    val btnApply: View get() = view(R.id.btn_apply)
    val btnTerms: View get() = view(R.id.btn_terms)
}

class PaymentApplyFooterViews(root: View) : PaymentSectionViews(root) {
    val btnApplyNow: View get() = view(R.id.btn_apply_now)
}

/** The credit payment section. */
class PaymentCreditViews(root: View) : PaymentSectionViews(root) {
    val layoutCreditAccount: PaymentCreditAccountViews
        get() = PaymentCreditAccountViews(view(R.id.layout_credit_account))
    val layoutNewCredit: PaymentNewCreditViews get() = PaymentNewCreditViews(view(R.id.layout_new_credit))
    val layoutApplyFooter: PaymentApplyFooterViews get() = PaymentApplyFooterViews(view(R.id.layout_apply_footer))
}

/** The place-order footer: place order, Google Pay and the payment title. */
class PaymentPlaceOrderViews(root: View) : PaymentSectionViews(root) {
    val btnPlaceOrder: View get() = view(R.id.btn_place_order)
    val btnGooglePay: View get() = view(R.id.btn_google_pay)
    val tvPaymentTitle: TextView get() = view(R.id.tv_payment_title)

    /** The page's place-order button (btn_pay, which [PlaceOrderTextObserver] words), under [PaymentToggleLambda]'s name. */
    val placeOrderButton: View get() = view(R.id.btn_pay)
}

/** The footer holding the place-order section (PaymentToggleLambda: `layoutFooter.layoutPlaceOrder`). */
class PaymentFooterViews(root: View) : PaymentSectionViews(root) {
    val layoutPlaceOrder: PaymentPlaceOrderViews get() = PaymentPlaceOrderViews(view(R.id.layout_place_order))
}

/**
 * The promotion section: CheckoutResultHandler shows the eligible promotion's message in it (as
 * `sectionBinding.sectionTitle`), the click listener reads it back (as `promotionLayout.promotionDescription`).
 */
class PaymentPromotionViews(root: View) : PaymentSectionViews(root) {
    val promotionDescription: TextView get() = view(R.id.promotion_description)
    val sectionTitle: TextView get() = promotionDescription
    val sectionProgress: View get() = view(R.id.section_progress)
}

/** One payment option row (card, Google Pay). */
class PaymentOptionRowViews(root: View) : PaymentSectionViews(root) {
    val optionRow: View get() = view(R.id.option_row)
}

/** The card / Google Pay option rows. */
class PaymentOptionsViews(root: View) : PaymentSectionViews(root) {
    val cardOption: PaymentOptionRowViews get() = PaymentOptionRowViews(view(R.id.card_option))
    val googlePayOption: PaymentOptionRowViews get() = PaymentOptionRowViews(view(R.id.google_pay_option))
}

/** One input of the card form (expiry date, security code); the card number's also has its card-type image. */
open class PaymentCardFieldViews(val etContent: EditText)

class PaymentCardNumberViews(input: TextInputBindingBase) : PaymentCardFieldViews(input.editText) {
    val ivCardTypeImage: ImageView = input.iconView
}

/**
 * The new card form: the card section's one card details form ([CheckboxInfoBoxBaseBinding.contactSlotFooter],
 * include_payment_card_details, which the make-a-payment page fills and reads through this class too): its first
 * field the number, its second the security code and its third the expiry (GUESSED: the form's order of fields; the
 * layout names none); its button opens the saved cards ("Saved card").
 */
class PaymentCardFormViews(private val form: ConfirmationBindingBase) {
    val root: View get() = form.t0_2
    val layoutCardNumber: PaymentCardNumberViews get() = PaymentCardNumberViews(form.includedStateOne)
    val layoutExpiryDate: PaymentCardFieldViews get() = PaymentCardFieldViews(form.includedStateThree.editText)
    val layoutSecurityCode: PaymentCardFieldViews get() = PaymentCardFieldViews(form.includedStateTwo.inputField)
    val btnSaveCard: View get() = form.submitButton
}

class PaymentAddCardViews(root: View) : PaymentSectionViews(root) {
    val btnAddCard: View get() = view(R.id.btn_add_card)
}

val ScrollInfoBinding.layoutCheckoutHeader: PaymentHeaderViews
    get() = PaymentHeaderViews(t0_2.findViewById(R.id.layout_checkout_header))
val ScrollInfoBinding.layoutDeliverySummary: PaymentDeliverySummaryViews
    get() = PaymentDeliverySummaryViews(t0_2.findViewById(R.id.layout_delivery_summary))
val ScrollInfoBinding.layoutCreditPayment: PaymentCreditViews
    get() = PaymentCreditViews(t0_2.findViewById(R.id.layout_credit_payment))
val ScrollInfoBinding.layoutPlaceOrder: PaymentPlaceOrderViews
    get() = PaymentPlaceOrderViews(t0_2.findViewById(R.id.layout_place_order))

/**
 * The payment page's pay button, as the Google Pay callbacks reach it (footerBinding.actionBar.payButton, which
 * the activity makes clickable again once the Google Pay sheet has closed) and DisableClickableLambda disables
 * (footerBinding.actionBar.headerBinding).
 */
class CheckoutPaymentActionBar(val payButton: View) {
    /** [payButton]. */
    val headerBinding: View get() = payButton
}

/** See [CheckoutPaymentActionBar]. */
class CheckoutPaymentFooter(val actionBar: CheckoutPaymentActionBar)

/** The payment page's footer: its pay button is the place-order section's Google Pay button. GUESSED from the activity's comment. */
val ScrollInfoBinding.footerBinding: CheckoutPaymentFooter
    get() = CheckoutPaymentFooter(CheckoutPaymentActionBar(layoutPlaceOrder.btnGooglePay))

val CheckboxInfoBoxBaseBinding.layoutCardForm: PaymentCardFormViews
    get() = PaymentCardFormViews(contactSlotFooter)
val CheckboxInfoBoxBaseBinding.layoutAddCard: PaymentAddCardViews
    get() = PaymentAddCardViews(t0_2.findViewById(R.id.layout_add_card))
val CheckboxInfoBoxBaseBinding.layoutPaymentCardInfoBox: CloseableInfoBoxView
    get() = t0_2.findViewById(R.id.layout_payment_card_info_box)

/** The page root holds the place-order section, so the footer is the root itself. */
val ScrollInfoBinding.layoutFooter: PaymentFooterViews
    get() = PaymentFooterViews(t0_2)
val ScrollInfoBinding.layoutPaymentOptions: PaymentOptionsViews
    get() = PaymentOptionsViews(t0_2.findViewById(R.id.layout_payment_options))
val ScrollInfoBinding.promotionLayout: PaymentPromotionViews
    get() = PaymentPromotionViews(t0_2.findViewById(R.id.promotion_layout))
val ScrollInfoBinding.sectionBinding: PaymentPromotionViews
    get() = promotionLayout
