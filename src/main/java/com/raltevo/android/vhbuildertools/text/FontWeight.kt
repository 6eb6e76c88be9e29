package com.raltevo.android.vhbuildertools.text

/** Another name of the copied FontWeight ([com.raltevo.android.vhbuildertools.d3.t0]). */
typealias FontWeight = com.raltevo.android.vhbuildertools.d3.t0
