package com.raltevo.android.vhbuildertools.p0

/** `p0` is another R8 name of foundation-layout: the same class as [com.raltevo.android.vhbuildertools.foundation.x]. */
typealias x = com.raltevo.android.vhbuildertools.foundation.x
