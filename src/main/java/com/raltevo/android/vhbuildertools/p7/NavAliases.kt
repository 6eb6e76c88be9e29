package com.raltevo.android.vhbuildertools.p7

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/** R8 name of the navigation library's [Navigator]. */
typealias e3 = Navigator<out NavDestination>
