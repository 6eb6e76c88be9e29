package com.raltevo.android.vhbuildertools.makepayment4

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.cart.ActivityUtils
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cards.PaymentOption
import com.raltevo.android.vhbuildertools.cardtype.CardType
import com.raltevo.android.vhbuildertools.checkout2.creditRefresh
import com.raltevo.android.vhbuildertools.checkout2.creditStatus
import com.raltevo.android.vhbuildertools.checkout2.saveNotify
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.helpers.c
import com.raltevo.android.vhbuildertools.injection.FragmentComponentImpl
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment
import com.raltevo.android.vhbuildertools.payment3.CheckoutPayments
import com.raltevo.android.vhbuildertools.payment3.SessionCache
import com.raltevo.android.vhbuildertools.paymentcredit.CardListController
import com.raltevo.android.vhbuildertools.viewbinding.PaymentCardBinding
import com.raltevo.android.vhbuildertools.cardinput.CardTypeTextWatcher
import dagger.hilt.android.internal.managers.FragmentComponentManager
import java.util.WeakHashMap
import uk.co.ralvavio.nbrownapp.R
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.raltevo.android.vhbuildertools.bagui.SavedCardMapper
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.callbacks.CardItemListener
import com.raltevo.android.vhbuildertools.host.HostActivity
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.makepayment2.StateHandleViewModelFactory
import com.raltevo.android.vhbuildertools.r8.a
import com.raltevo.android.vhbuildertools.sheetmodel.CardItem
import com.raltevo.android.vhbuildertools.viewbinding.CheckboxInfoBoxBaseBinding
import com.raltevo.android.vhbuildertools.viewbinding.ConfirmationBindingBase
import com.raltevo.android.vhbuildertools.viewbinding.ContactSlotHeaderBinding
import com.raltevo.android.vhbuildertools.viewbinding.ScrollInfoBinding
import com.raltevo.android.vhbuildertools.viewbinding.SingleTextBinding
import com.raltevo.android.vhbuildertools.viewbinding.TextInputBindingBase
import java.math.BigDecimal
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.NativeMakeAPaymentActivity
import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView

// The payment method page's calls on its model, its host screen, its helpers and its bindings,
// under the names it uses. The page reads its layout under names its bindings do not have; the
// joins below are made by what each part holds (the card details with the card number input and
// its card-type icon), and by position where nothing else tells them apart (marked so).

/**
 * The page's model, kept in the host activity's store, handed the flow's shared model for the
 * balances (the choose-amount page pays a Google Pay card through it too). Needs an attached activity.
 */
fun com.raltevo.android.vhbuildertools.makepayment2.BaseFragment.paymentAmountState(): PaymentMethodViewModel {
    val activity = requireActivity()
    val model = ViewModelProvider(
        activity.viewModelStore,
        StateHandleViewModelFactory,
        activity.defaultViewModelCreationExtras
    )[PaymentMethodViewModel::class.java]
    if (model.amountState !== amountState()) model.amountState = amountState()
    return model
}

/** The screen's bottom-sheet presenter, under the name the payment pages use. */
val NativeMakeAPaymentActivity.bottomSheetManager: BottomSheetPresenter
    get() = bottomSheetPresenter

/** The saved-card list ([SavedCardMapper] is one object; the pages make "instances" of it). */
operator fun SavedCardMapper.invoke(): SavedCardMapper = this

/**
 * Shows the saved cards; [onCardPicked] runs when one is picked. A pick or the add-card entry goes to the payment
 * method page shown in [activity]'s screen ([PaymentItemListener]: the card chosen, or a new card to type).
 */
fun SavedCardMapper.showSavedCards(
    activity: HostActivity?,
    presenter: BottomSheetPresenter?,
    title: String,
    onCardPicked: () -> Unit
) {
    val page = (activity?.baseContext as? NativeMakeAPaymentActivity)?.getCurrentFragment() as? PaymentMethodFragment
    showSavedCards(activity, presenter, title, object : CardItemListener {
        override fun onCardSelected(item: CardItem) {
            page?.let { PaymentItemListener(it).onItemClick(item) }
            onCardPicked()
        }

        override fun onAddNewCard() {
            page?.let { PaymentItemListener(it).onAddClick() }
        }
    })
}

/** A binding's root view. */
val a.root: View
    get() = b()

/** Zero for no amount. */
fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

/** True for an amount equal to zero, whatever its scale. */
fun BigDecimal.isZero(): Boolean = signum() == 0

// The page layout (ScrollInfoBinding).

/** The page's info box: its single-text box ([ScrollInfoBinding.contentBinding], include_info_box). */
val ScrollInfoBinding.infoBox: SingleTextBinding
    get() = contentBinding

/** The text of a single-text info box. */
val SingleTextBinding.errorText: TextView
    get() = textView

// The card section (include_payment_card, CheckboxInfoBoxBaseBinding).

/** The card details ([CheckboxInfoBoxBaseBinding.contactSlotFooter], include_payment_card_details). */
val CheckboxInfoBoxBaseBinding.contentBinding: ConfirmationBindingBase
    get() = contactSlotFooter

/** The section's header ([CheckboxInfoBoxBaseBinding.contactSlotHeader]; by position). */
val CheckboxInfoBoxBaseBinding.headerBinding: ContactSlotHeaderBinding
    get() = contactSlotHeader

/** The section's action row ([CheckboxInfoBoxBaseBinding.contactSlotList]; by position). */
val CheckboxInfoBoxBaseBinding.actionBinding: a
    get() = contactSlotList

/** The section's options ([CheckboxInfoBoxBaseBinding.contactSlotOptions]). */
val CheckboxInfoBoxBaseBinding.options: a
    get() = contactSlotOptions

/** The section's extras ([CheckboxInfoBoxBaseBinding.contactsLinearSlotContainer], holding its marketing checkboxes; by position). */
val CheckboxInfoBoxBaseBinding.extras: View
    get() = contactsLinearSlotContainer

/** The text beside the card details' left label ([leftText]): the details' message ([ConfirmationBindingBase.messageText]). */
val CheckboxInfoBoxBaseBinding.rightText: TextView
    get() = contactSlotFooter.messageText

/** The card section's info box ([CheckboxInfoBoxBaseBinding.paymentSlotInfoBox], below the card details). */
val CheckboxInfoBoxBaseBinding.layoutPaymentCardInfoBox: CloseableInfoBoxView
    get() = paymentSlotInfoBox

/** The header's info box: the header itself. */
val ContactSlotHeaderBinding.infoBox: View
    get() = rootView

// The card details (include_payment_card_details, ConfirmationBindingBase).

/** The card number input, the one with the card-type icon ([ConfirmationBindingBase.includedStateOne]). */
val ConfirmationBindingBase.cardInput: TextInputBindingBase
    get() = includedStateOne

/** The details' header: its status icon ([ConfirmationBindingBase.statusIcon]; by position). */
val ConfirmationBindingBase.headerBinding: View
    get() = statusIcon

/** The details' left label ([ConfirmationBindingBase.titleText]). */
val ConfirmationBindingBase.leftText: TextView
    get() = titleText

/** An input's text field. */
val TextInputBindingBase.etContent: EditText
    get() = editText

/** An input's icon: the card-type image of the card number input. */
val TextInputBindingBase.ivCardTypeImage: ImageView
    get() = iconView

// Info boxes (CloseableInfoBoxView).

/** The box's message text (the second text of its text column, after the heading). */
val CloseableInfoBoxView.errorText: TextView
    get() = ((getChildAt(1) as ViewGroup).getChildAt(1)) as TextView

/** Shows [label] as the box's heading and [value] as its message. */
fun CloseableInfoBoxView.setInfoText(label: String, value: String) {
    setHeading(label)
    setMessage(value)
    visibility = View.VISIBLE
}

/** Shows [text] as the box's message while [owner] is alive, following each new value. */
fun CloseableInfoBoxView.setInfoText(owner: LifecycleOwner, text: LiveData<String>) {
    text.observe(owner) { setMessage(it) }
    visibility = View.VISIBLE
}

// The payment: the names the page's listeners (PaymentClickListener, PaymentItemListener,
// PaymentConfirmationNavigator) read.

/**
 * What the page needs to take the payment beyond its card form: its continue button (the layout's text_view;
 * GUESSED: the page's one free text view) opens the review sheet ([PaymentClickListener] 0, whose pay button pays),
 * the typed card number is the card controller's, the customer's saved cards are loaded for the saved-cards sheet
 * and their default one chosen ([PaymentResultHandler]),
 * an authorised payment opens the confirmation ([PaymentConfirmationNavigator]), and a payment refused before it is
 * sent (the review sheet's pay button, [PaymentClickListener] 7) is shown in the order info box ([InfoBoxErrorObserver]).
 */
fun PaymentMethodFragment.bindPayment() {
    val model = paymentAmountState()
    // The balances as they are now: the choose-amount page may have made the model before they loaded.
    model.refreshAmounts()
    binding.root.findViewById<View>(R.id.text_view).setOnClickListener(PaymentClickListener(this, 0))
    binding.layoutPaymentCard.contentBinding.cardInput.etContent.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = model.cardListController.cardDetails.cardNumber.k(s?.toString())
    })
    CheckoutPayments.loadSavedCards(model) { _, _ -> }
    // The loaded saved cards' default one is chosen to pay with (the first commit's PaymentResultHandler).
    model.creditStatus.observe(viewLifecycleOwner, ObserverWrapper(PaymentResultHandler(this)))
    val navigator = PaymentConfirmationNavigator(this)
    model.saveNotify.observe(viewLifecycleOwner) { it?.let(navigator) }
    model.snackbarEvent.observe(viewLifecycleOwner, ObserverWrapper(InfoBoxErrorObserver(this)))
    // The page's loading events (InfoBoxErrorObserver ends the loading of a refused payment) set the shared loading
    // flag, which the pay button's EnableFlagLambda set and which keeps the screen from going back.
    model.loadingState.observe(viewLifecycleOwner) { event ->
        event?.getContentIfNotHandled()?.let { PaymentCardFragment.setLoading(sharedViewModel(), it) }
    }
}

/** The page's model ([paymentAmountState]). */
val PaymentMethodFragment.viewModel: PaymentMethodViewModel
    get() = paymentAmountState()

/** The hosting make-a-payment screen; null while detached. */
fun PaymentMethodFragment.paymentActivity(): NativeMakeAPaymentActivity? = activity as? NativeMakeAPaymentActivity

/** Closes the make-a-payment screen. */
fun NativeMakeAPaymentActivity.closeScreen() = finish()

/** The screen's [Navigator] called as a function, as the pages' listeners do. */
internal operator fun Navigator.invoke(): Navigator = this

/** The analytics the page reports to (the app's singleton component's, as the other pages are handed it). */
val PaymentMethodFragment.analyticsService: AnalyticsService
    get() = (FragmentComponentManager(this).generatedComponent() as FragmentComponentImpl).module.analyticsServiceProvider.get()

/** Hides the keyboard over the page's card form. */
@Suppress("UNUSED_PARAMETER")
fun PaymentMethodFragment.hideKeyboard(controller: CardListController, clearFocus: Boolean) {
    activity?.let { ActivityUtils.hideKeyboard(it) }
}

/** The outcome of checking the card to pay with: [isSuccess], else the errors reported. */
class CardValidation(val isSuccess: Boolean, private val errors: List<String>) {
    fun getErrors(): List<String> = errors
}

/**
 * Checks the card to pay with: a saved card chosen passes; a typed card passes when every field of the form does
 * ([PaymentMethodFragment.buildCardValidation], which shows the form's error box when [showErrors]).
 */
fun PaymentMethodFragment.validateCardDetails(showErrors: Boolean): CardValidation {
    val valid = viewModel.cardListController.savedCardSelected.d() == true || buildCardValidation(!showErrors)
    return CardValidation(valid, if (valid) emptyList() else listOf(BagError.GENERAL_ERROR.message))
}

/** The card form is to be edited again: the saved card chosen is dropped and the card number field focused. */
fun PaymentMethodFragment.onEditCardDetails() {
    context?.let { viewModel.cardListController.addCard(it as HostActivity, fromNative = true, payNow = false) }
    binding.layoutPaymentCard.contentBinding.cardInput.etContent.requestFocus()
}

/** NavHostFragment.findNavController (R8 name on the merged helper object). */
fun c.I(fragment: androidx.fragment.app.Fragment): NavController = NavHostFragment.findNavController(fragment)

/** NavController.navigateUp (R8 name). */
fun NavController.r(): Boolean = navigateUp()

/** Shows [binding] as the presenter's sheet. */
fun BottomSheetPresenter.show(binding: androidx.viewbinding.ViewBinding, context: Context) =
    showWithBinding(object : a {
        override fun getRoot(): View = binding.root
    }, context)

/** The cards saved in the session ([SessionCache.entries], by card token). */
val SessionCache.cache: LinkedHashMap<Any?, Any?>
    get() = entries

/** The card typed into a card form: its number as typed. */
class CardDetails {
    val cardNumber = f0<String?>()
}

private val cardDetailsByController = WeakHashMap<CardListController, CardDetails>()
private val chosenCards = WeakHashMap<CardListController, PaymentOption>()

/** The typed card of the controller's form. */
val CardListController.cardDetails: CardDetails
    get() = synchronized(cardDetailsByController) { cardDetailsByController.getOrPut(this) { CardDetails() } }

/** The saved card chosen to pay with; null for a typed card. */
val CardListController.selectedOption: PaymentOption?
    get() = synchronized(chosenCards) { chosenCards[this] }

/** Pays with the saved card [option]: its scheme's icon and masked number become the card in use. */
@Suppress("UNUSED_PARAMETER")
fun CardListController.selectPaymentOption(host: Context, option: PaymentOption) {
    synchronized(chosenCards) { chosenCards[this] = option }
    val type = CardType.entries.firstOrNull { it.getCode() == option.cardType?.uppercase() }
        ?: CardTypeTextWatcher.cardTypeOf(option.bin.orEmpty())
    cardIcon.k(type?.iconRes() ?: DrawableRes.ic_payment_visa_light)
    cardLabel.k("\u2022\u2022\u2022\u2022 ${option.panSuffix.orEmpty()}")
    savedCardSelected.k(true)
}

/** Pays with a typed card again: the saved card chosen, if any, is dropped. */
@Suppress("UNUSED_PARAMETER")
fun CardListController.addCard(hostActivity: HostActivity, fromNative: Boolean, payNow: Boolean) = dropChosenCard()

/** No saved card to pay with: as [addCard]. */
@Suppress("UNUSED_PARAMETER")
fun CardListController.resetPaymentOptions(host: Context, preselect: Boolean, noChoice: Boolean) = dropChosenCard()

private fun CardListController.dropChosenCard() {
    synchronized(chosenCards) { chosenCards.remove(this) }
    savedCardSelected.k(false)
}

// The review sheet (include_make_a_payment_pay_button, PaymentCardBinding): its pay button is the binding's;
// the rows the listener fills are looked up in its layout.

val PaymentCardBinding.payButton: View get() = btnMakePayment
val PaymentCardBinding.cardIcon: ImageView get() = root.findViewById(R.id.card_icon)
val PaymentCardBinding.cardLabel: TextView get() = root.findViewById(R.id.card_label)
val PaymentCardBinding.customerName: TextView get() = root.findViewById(R.id.customer_name)
val PaymentCardBinding.accountNumber: TextView get() = root.findViewById(R.id.account_number)
val PaymentCardBinding.paymentMethod: TextView get() = root.findViewById(R.id.payment_method)
val PaymentCardBinding.reference: TextView get() = root.findViewById(R.id.reference)
val PaymentCardBinding.editButton: View get() = root.findViewById(R.id.edit_button)
val PaymentCardBinding.cancelButton: View get() = root.findViewById(R.id.cancel_button)

/** A [BagError]'s message and code, as a snackbar message takes them. */
fun BagError.text(): String = message
fun BagError.type(): Int = code

/** The text of [TextOrResId] in [context]. */
fun com.raltevo.android.vhbuildertools.videobanner.TextOrResId.getText(context: Context): String = resolve(context)

/** Whether a failed credit refresh is reported ([creditRefresh]: false holds the failure back). */
val PaymentMethodViewModel.refreshCreditLoaded: f0<Boolean>
    get() = creditRefresh

/**
 * Tracks an event of [type] alone, named as the type (SCREEN_VIEW gives "screen_view", the analytics' own screen-view
 * event; GUESSED), as the page's screen-view action does.
 */
fun AnalyticsService.track(type: com.raltevo.android.vhbuildertools.analytics3.AnalyticsEventType) =
    track(com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent(type.name.lowercase()))

// The page's contact-us sheet (InfoBoxInflater) under the names its pieces use.

/** The sheet's presenter: the page's own [PaymentMethodFragment.bottomSheetPresenter]. */
val PaymentMethodFragment.paymentMethodState: BottomSheetPresenter
    get() = bottomSheetPresenter

/** Shows the contact-us sheet ([ContactUsSheetBinder.bindContactUs]). */
fun com.raltevo.android.vhbuildertools.bagui.ContactUsSheetBinder.show(
    binding: com.raltevo.android.vhbuildertools.viewbinding.DialogBinding,
    context: HostActivity,
    presenter: BottomSheetPresenter,
    contactUsCallback: () -> Unit
) = bindContactUs(binding, context, presenter, contactUsCallback)

/** The page's link settings: the app's one [com.raltevo.android.vhbuildertools.config2.EnvironmentConfig], as the page holds it. */
val PaymentMethodFragment.featureFlags: com.raltevo.android.vhbuildertools.config2.EnvironmentConfig
    get() = com.raltevo.android.vhbuildertools.config2.EnvironmentConfig.getInstance()

/**
 * The contact page the contact-us sheet's button opens: the config's combined URL, as the checkout's
 * sheet opens (checkout2 `EnvironmentConfig.getUrl`).
 */
val com.raltevo.android.vhbuildertools.config2.EnvironmentConfig.url: String
    get() = getCombinedUrl()

/** Opens [url] in the app's web view ([com.raltevo.android.vhbuildertools.urlwebview.UrlWebViewLauncher.openUrlWebView]). */
fun uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity.Companion.openUrlWebViewDefault(
    context: Context, url: String?, loginRequired: Boolean
) = com.raltevo.android.vhbuildertools.urlwebview.UrlWebViewLauncher.openUrlWebView(context, url, loginRequired)
