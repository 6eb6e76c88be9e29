package com.raltevo.android.vhbuildertools.navigation

/** Navigation's `NamedNavArgument`: an argument of a destination, by name. */
typealias NamedNavArgument = androidx.navigation.NamedNavArgument
