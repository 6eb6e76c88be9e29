package com.raltevo.android.vhbuildertools.material

/**
 * material `Icon` of a painter under readable names ([com.raltevo.android.vhbuildertools.a1.v6]: packed tint,
 * default mask last).
 */
typealias IconComposables = com.raltevo.android.vhbuildertools.a1.v6
