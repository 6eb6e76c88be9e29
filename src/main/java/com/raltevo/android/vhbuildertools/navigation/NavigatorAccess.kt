package com.raltevo.android.vhbuildertools.navigation

import java.util.WeakHashMap
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

/** The navigator of each live screen; a screen's entry goes once the screen is collected. */
private val navigators = WeakHashMap<BaseActivity, Navigator>()

/**
 * The [Navigator] of this screen: made on first use and kept for the screen's life. Navigator
 * registers for activity results when it is made, so a screen asks for it while it is created.
 */
fun BaseActivity.navigator(): Navigator =
    synchronized(navigators) { navigators.getOrPut(this) { Navigator(this) } }

/** [navigator]. */
fun BaseActivity.getNavigator(): Navigator = navigator()

/** [navigator]. */
fun BaseActivity.screen(): Navigator = navigator()

/** [navigator], read as a property. */
val BaseActivity.navigator: Navigator
    get() = navigator()
