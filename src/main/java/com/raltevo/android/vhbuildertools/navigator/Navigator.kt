package com.raltevo.android.vhbuildertools.navigator

/** The Compose Destinations navigator ([com.raltevo.android.vhbuildertools.uo.d]) under the name some screens import. */
typealias Navigator = com.raltevo.android.vhbuildertools.uo.d

/** The navigator that goes nowhere ([com.raltevo.android.vhbuildertools.uo.e]), under the name a preview imports. */
typealias EmptyNavigator = com.raltevo.android.vhbuildertools.uo.e
