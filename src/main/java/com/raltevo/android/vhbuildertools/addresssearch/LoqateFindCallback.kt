package com.raltevo.android.vhbuildertools.addresssearch

import com.raltevo.android.vhbuildertools.loqate.AddressSuggestion

/** Answers an address suggestion list: a suggestion was picked, or the list was closed without one. */
interface LoqateFindCallback {
    fun onLoqateFindSelected(loqateFind: AddressSuggestion)

    fun onLoqateFindDismissed()
}
