package com.raltevo.android.vhbuildertools.navcompose

/** navigation-compose's ComposeNavGraph: a nested graph that keeps its own transitions. */
internal typealias ComposeDestination = androidx.navigation.compose.ComposeNavGraphNavigator.ComposeNavGraph
