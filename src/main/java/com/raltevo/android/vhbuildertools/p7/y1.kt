package com.raltevo.android.vhbuildertools.p7

import android.content.Context
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

/** R8-renamed [NavHostController], delegating to the real [hostController]; [v] is its navigator provider. */
class y1(val hostController: NavHostController) : n0(hostController) {

    /** A new host controller for [context] (with the graph and activity navigators the real one adds). */
    constructor(context: Context) : this(NavHostController(context))

    @JvmField
    val v: NavigatorRegistry = NavigatorRegistry(hostController.navigatorProvider)

    /** Goes back one page (pops the back stack); false when there was no page to go back to. */
    fun navigateBack(): Boolean = hostController.popBackStack()
}

/**
 * R8's `NavigatorProvider` as compiled callers use it, delegating to the real [provider]: [a] adds a
 * navigator (`addNavigator`), [b] gets one by class (`getNavigator`).
 */
class NavigatorRegistry(val provider: NavigatorProvider) {
    fun a(navigator: Navigator<out NavDestination>): Navigator<out NavDestination>? = provider.addNavigator(navigator)

    fun <T : Navigator<*>> b(navigatorClass: Class<T>): T = provider.getNavigator(navigatorClass)
}
