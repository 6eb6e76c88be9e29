package com.raltevo.android.vhbuildertools.makepayment4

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
 * balances. Needs an attached activity.
 */
fun PaymentMethodFragment.paymentAmountState(): PaymentMethodViewModel {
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

/** Shows the saved cards; [onCardPicked] runs when one is picked. */
fun SavedCardMapper.showSavedCards(
    activity: HostActivity?,
    presenter: BottomSheetPresenter?,
    title: String,
    onCardPicked: () -> Unit
) = showSavedCards(activity, presenter, title, object : CardItemListener {
    override fun onCardSelected(item: CardItem) = onCardPicked()
})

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

/** The section's extras ([CheckboxInfoBoxBaseBinding.contactsLinearSlotContainer]; by position). */
val CheckboxInfoBoxBaseBinding.extras: View
    get() = contactsLinearSlotContainer

/** The text at the right of the section's header ([CheckboxInfoBoxBaseBinding.contactSlotNotes]' title; by position). */
val CheckboxInfoBoxBaseBinding.rightText: TextView
    get() = contactSlotNotes.titleView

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
