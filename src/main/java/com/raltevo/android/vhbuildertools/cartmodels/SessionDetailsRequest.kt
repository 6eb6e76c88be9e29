package com.raltevo.android.vhbuildertools.cartmodels

/** The session-details update body, under the name the update job imports. */
typealias SessionDetailsRequest = com.raltevo.android.vhbuildertools.address5.SessionDetailsRequest
