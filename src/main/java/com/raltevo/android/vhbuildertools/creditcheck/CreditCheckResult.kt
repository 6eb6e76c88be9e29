package com.raltevo.android.vhbuildertools.creditcheck

import com.raltevo.android.vhbuildertools.lv.AddressEntry

/**
 * A result of the credit application's previous-address search, as the search result event
 * carries it: an address ([com.raltevo.android.vhbuildertools.lv.AddressSearchItem]) or a
 * container of addresses ([com.raltevo.android.vhbuildertools.lv.ContainerSearchItem]).
 */
typealias CreditCheckResult = AddressEntry
