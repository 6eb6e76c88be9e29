package com.raltevo.android.vhbuildertools.x7

/** R8's name for ads-adservices' `DeletionRequest`. */
typealias b = androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
