package com.raltevo.android.vhbuildertools.p0

/** `p0` is another R8 name of foundation-layout: the same class as [com.raltevo.android.vhbuildertools.foundation.l1]. */
typealias l1 = com.raltevo.android.vhbuildertools.foundation.l1
