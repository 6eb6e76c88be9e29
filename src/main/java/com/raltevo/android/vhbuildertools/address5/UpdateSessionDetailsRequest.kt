package com.raltevo.android.vhbuildertools.address5

/** The session-details update body ([SessionDetailsRequest]), under the name its callback uses. */
typealias UpdateSessionDetailsRequest = SessionDetailsRequest
