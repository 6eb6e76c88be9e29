package com.raltevo.android.vhbuildertools.font

/** Another name of the copied FontWeight ([com.raltevo.android.vhbuildertools.d3.t0]). */
typealias FontWeight = com.raltevo.android.vhbuildertools.d3.t0
