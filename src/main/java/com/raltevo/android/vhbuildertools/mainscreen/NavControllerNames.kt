package com.raltevo.android.vhbuildertools.mainscreen

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.raltevo.android.vhbuildertools.p7.NavigatorRegistry

// The real NavController's members under the shrunk names the main screen's graph setup
// (NavGraphInitializer) calls them by.

/** The controller's navigator provider (navigatorProvider), as p7.w1 takes it. */
internal val NavController.v: NavigatorRegistry
    get() = NavigatorRegistry(navigatorProvider)

/** Installs [graph], its start destination given [startDestinationArgs] (setGraph). */
internal fun NavController.C(graph: NavGraph, startDestinationArgs: Bundle?) =
    setGraph(graph, startDestinationArgs)
