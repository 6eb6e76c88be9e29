package com.raltevo.android.vhbuildertools.x7

/** R8's name for ads-adservices' `WebSourceRegistrationRequest`. */
typealias h = androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
