package com.raltevo.android.vhbuildertools.callbacks

import com.raltevo.android.vhbuildertools.addresslookup.AddressSuggestion

/**
 * Told what happens in the address-suggestion list ([com.raltevo.android.vhbuildertools.addressui.AddressSuggestionAdapter]):
 * a suggestion was picked, or the footer's "enter manually" button closed the list ([onClose]).
 */
interface SuggestionCallback : OnCloseCallback {
    fun onSuggestionSelected(suggestion: AddressSuggestion)
}
