package com.raltevo.android.vhbuildertools.navigation

/**
 * The navigator that goes nowhere ([com.raltevo.android.vhbuildertools.uo.e], Compose Destinations'
 * EmptyDestinationsNavigator), under the names the previews hand their screens.
 */
typealias NoOpNavigator = com.raltevo.android.vhbuildertools.uo.e

/** [NoOpNavigator]. */
typealias EmptyNavigator = NoOpNavigator

/** [NoOpNavigator]. */
typealias NoOpNavigation = NoOpNavigator

/** [NoOpNavigator]. */
typealias NavigationConfig = NoOpNavigator
