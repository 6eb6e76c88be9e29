package com.raltevo.android.vhbuildertools.navigationfragment

/** Renamed copy of [androidx.navigation.fragment.FragmentNavigator]. */
typealias FragmentNavigator = androidx.navigation.fragment.FragmentNavigator

/** Renamed copy of [androidx.navigation.fragment.FragmentNavigatorDestinationBuilder]. */
typealias FragmentNavigatorDestinationBuilder = androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
