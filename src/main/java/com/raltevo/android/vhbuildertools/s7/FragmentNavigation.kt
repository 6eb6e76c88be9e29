package com.raltevo.android.vhbuildertools.s7

/** R8 name of [androidx.navigation.fragment.FragmentNavigator]. */
typealias t = com.raltevo.android.vhbuildertools.navigationfragment.FragmentNavigator

/** R8 name of [androidx.navigation.fragment.FragmentNavigatorDestinationBuilder]. */
typealias u = com.raltevo.android.vhbuildertools.navigationfragment.FragmentNavigatorDestinationBuilder
