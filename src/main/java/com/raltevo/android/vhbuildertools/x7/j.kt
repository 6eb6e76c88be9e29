package com.raltevo.android.vhbuildertools.x7

/** R8's name for ads-adservices' `WebTriggerRegistrationRequest`. */
typealias j = androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
