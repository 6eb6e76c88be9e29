package com.raltevo.android.vhbuildertools.x7

/** R8's name for ads-adservices' `MeasurementManager` (its calls under their R8 names: measurement2/MeasurementManagerMembers.kt). */
typealias f = androidx.privacysandbox.ads.adservices.measurement.MeasurementManager
