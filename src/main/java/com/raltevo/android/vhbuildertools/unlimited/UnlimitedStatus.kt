package com.raltevo.android.vhbuildertools.unlimited

/** The customer's unlimited delivery (P&P subscription) status, under the delivery page's name. */
typealias UnlimitedStatus = com.raltevo.android.vhbuildertools.pandp.PandpStatus
