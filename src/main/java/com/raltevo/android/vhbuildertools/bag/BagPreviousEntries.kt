package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService

private var bagPreviousEntries: List<ApiCartEntry?>? = null

/**
 * The bag's lines as they were before the page's last reload, to tell which lines the reload
 * changed or took out. The bag service is a single instance, so one value serves it.
 */
var CheckoutCartService.previousEntries: List<ApiCartEntry?>?
    get() = bagPreviousEntries
    set(value) {
        bagPreviousEntries = value
    }
