package com.raltevo.android.vhbuildertools.addresssearch

import com.raltevo.android.vhbuildertools.r1.s

/** The address search's composable lambdas that capture nothing, created once and shared. */
object AddressSearchComposableSingletons {
    /** The manual-entry button's content: "can't see your address?" and the bold "enter manually" ([CantSeeAddressText]). */
    @JvmField
    val manualEntryButtonContent: s = s(-1357432871, false, CantSeeAddressText)
}
