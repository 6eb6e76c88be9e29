package com.raltevo.android.vhbuildertools.p0

/** `p0` is another R8 name of foundation-layout: the same class as [com.raltevo.android.vhbuildertools.foundation.e4]. */
typealias e4 = com.raltevo.android.vhbuildertools.foundation.e4
