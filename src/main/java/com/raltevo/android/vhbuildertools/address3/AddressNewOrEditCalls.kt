package com.raltevo.android.vhbuildertools.address3

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.raltevo.android.vhbuildertools.address4.AddressViewModel2
import com.raltevo.android.vhbuildertools.addresslookup.AddressList
import com.raltevo.android.vhbuildertools.addresslookup.AddressSuggestion
import com.raltevo.android.vhbuildertools.addressentry.AddressManualDialogFragment
import com.raltevo.android.vhbuildertools.addressui.AddressSuggestionAdapter
import com.raltevo.android.vhbuildertools.callbacks.SuggestionCallback
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment

// The names the new-or-edit address page calls, joined to the members the tree holds them under.

/** The address details type the page's confirmed-address event carries. */
typealias AddressDetails = com.raltevo.android.vhbuildertools.address.AddressDetails2

/** The suggestion list's rows ([AddressSuggestionAdapter.suggestions]). */
internal val AddressSuggestionAdapter.items: ArrayList<AddressSuggestion>
    get() = suggestions

/**
 * The page's suggestion list: a picked suggestion goes to [onSelected]; its "enter manually" footer opens the manual
 * address sheet, whose address becomes the page's confirmed one ([AddressSelectListener]). GUESSED: the footer's sheet
 * gets AddressSelectListener, not AddressSaveListener (which submits at once, before a recipient is typed).
 */
internal fun AddressNewOrEditFragment.AddressSuggestionAdapter(onSelected: (AddressSuggestion) -> Unit): AddressSuggestionAdapter =
    AddressSuggestionAdapter(object : SuggestionCallback {
        override fun onSuggestionSelected(suggestion: AddressSuggestion) = onSelected(suggestion)

        override fun onClose() = AddressManualDialogFragment().also { it.callback = AddressSelectListener(this@AddressSuggestionAdapter) }
            .show(requireActivity().supportFragmentManager, "ManualAddressDialog")
    })

/** A picked suggestion: retrieved, or searched into ([AddressViewModel2.onFindResultSelected]). */
internal fun AddressViewModel2.selectSuggestion(suggestion: AddressSuggestion) = onFindResultSelected(suggestion)

/** The search button: looks up the typed address text (the full-address field), as a new lookup. */
internal fun AddressViewModel2.searchSuggestion() =
    findAddresses(0, inputFields.fullAddressState.d().orEmpty(), "")

/** A lookup result that leads to a further lookup: its first suggestion is looked into. */
internal fun AddressViewModel2.updateCommonObserverIo(commonObserverIo: CommonObserverIo) {
    (commonObserverIo.data as? AddressList)?.items?.firstOrNull()?.let { onFindResultSelected(it) }
}

/** The record's id, the one an edit is saved under. */
internal val com.raltevo.android.vhbuildertools.addresses.AddressRecord.editId: String
    get() = id

/** Sets the toolbar up for the current page, on hosts with pages from a nav graph. */
internal fun BaseActivity.configureToolbarForPage() {
    (this as? BaseActivityForFragment)?.configureToolbarForPage()
}

/** Opens [pds]'s page with the host's navigator; [fragment] is the page it is opened from. */
internal fun navigate(pds: PageDescription, fragment: Fragment) {
    (fragment.activity as? BaseActivity)?.navigator?.navigate(pds.page.toDirection(pds.args), false)
}

internal fun ApiFailObject.getEventEnum(): Int = eventEnum

internal fun ApiFailObject.getBackWhenCancel(): Boolean = backWhenCancel

internal fun ApiFailObject.getClosePageWhenCancel(): Boolean = closePageWhenCancel

/** A failure of action [eventEnum] (none: 0) with [errorMessage], without an error code (0). */
internal fun ApiFailObject(eventEnum: Int?, errorMessage: String): ApiFailObject =
    ApiFailObject(eventEnum ?: 0, errorMessage, 0, false)

/** A failure of action [eventEnum] with [errorMessage] that goes back when dismissed ([backWhenCancel]). */
internal fun ApiFailObject(eventEnum: Int, errorMessage: String, backWhenCancel: Boolean): ApiFailObject =
    ApiFailObject(eventEnum, errorMessage, 0, backWhenCancel)

/** A text that may be missing (shown as empty). */
internal fun TextOrResId(text: String?): TextOrResId = TextOrResId(text.orEmpty())

/**
 * The search box's search button: the text field's end icon (Material's text_input_end_icon), shown as a search icon.
 * The box's layout is shared with fields that have no end icon, and a field without one keeps it hidden.
 */
internal val com.raltevo.android.vhbuildertools.viewbinding.CheckoutInputBoxBinding.btnSearch: View
    get() {
        if (inputLayout.endIconMode == TextInputLayout.END_ICON_NONE) {
            inputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            inputLayout.setEndIconDrawable(uk.co.ralvavio.nbrownapp.R.drawable.ic_search)
        }
        return inputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon)
    }

/** The search box's text ([com.raltevo.android.vhbuildertools.viewbinding.CheckoutInputBoxBinding.inputField]). */
internal val com.raltevo.android.vhbuildertools.viewbinding.CheckoutInputBoxBinding.tvContent: android.widget.TextView
    get() = inputField

// The page's click listener (AddressClickListener) reads the page under its own names, joined here.

/** The recipient's box (the box SelectionHandler writes to the recipient). */
internal val com.raltevo.android.vhbuildertools.viewbinding.FilterBindingBase.nameContainer
    get() = includedStateTwo

/** The address description's box (the box TextPropagationListener writes to the description). */
internal val com.raltevo.android.vhbuildertools.viewbinding.FilterBindingBase.addressContainer
    get() = includedStateOne

/** The address lookup section: search box, confirmed address and suggestions. */
internal val com.raltevo.android.vhbuildertools.viewbinding.FilterBindingBase.shippingLayout
    get() = includedStateFour

/** The error summary (where [AddressNewOrEditFragment.addErrorBox] adds its boxes). */
internal val com.raltevo.android.vhbuildertools.viewbinding.FilterBindingBase.errorContainer
    get() = includedStateThree

/** The error summary's box of messages ([com.raltevo.android.vhbuildertools.viewbinding.ToggleRowBinding.errorContainer]). */
internal val com.raltevo.android.vhbuildertools.viewbinding.ToggleRowBinding.llErrorContent
    get() = errorContainer

/** The lookup's suggestions list. */
internal val com.raltevo.android.vhbuildertools.viewbinding.BillingAddressSectionBinding.suggestionsRecycler
    get() = rvAddressSuggestion

/** The lookup's search box. */
internal val com.raltevo.android.vhbuildertools.viewbinding.BillingAddressSectionBinding.shippingContainer
    get() = addressSearch

/** Adds an error box for [message] that scrolls to [view] ([AddressNewOrEditFragment.addErrorBox]). */
internal fun AddressNewOrEditFragment.setErrorBox(view: View, offset: Int, message: String?) =
    addErrorBox(view, offset, message)

/** Sets the fields' error messages from what was entered ([AddressViewModel2.validateAddressFields]). */
internal fun AddressViewModel2.setSelectedAddress(context: android.content.Context?) = validateAddressFields(context)

/** The fields' error messages ([AddressViewModel2.errorFields]). */
internal val AddressViewModel2.errorData: com.raltevo.android.vhbuildertools.visibility.RecipientState
    get() = errorFields

/** The recipient's error message. */
internal val com.raltevo.android.vhbuildertools.visibility.RecipientState.nameError
    get() = recipientState

/** The address description's error message. */
internal val com.raltevo.android.vhbuildertools.visibility.RecipientState.addressError
    get() = addressDescriptionState

/** The looked-up (delivery) address's error message. */
internal val com.raltevo.android.vhbuildertools.visibility.RecipientState.shippingError
    get() = fullAddressState

/** Whether the page shows its error summary ([AddressViewModel2.isErrorBoxVisible]). */
internal val AddressViewModel2.hasErrorsData
    get() = isErrorBoxVisible

/** Whether the lookup's suggestions list shows ([AddressViewModel2.isFullAddressSuggestionVisible]). */
internal val AddressViewModel2.suggestionsData
    get() = isFullAddressSuggestionVisible

/**
 * Whether the looked-up address can be searched again ([AddressViewModel2.isFullAddressEditable]): the listener's
 * first click sets it, shows the suggestions list again when it has rows and puts the focus on the search box.
 * GUESSED: the flag is the one the page's search box shows by; nothing else in the tree names it.
 */
internal val AddressViewModel2.loadingData
    get() = isFullAddressEditable
