package uk.co.ralvavio.nbrownapp.screens.main

import androidx.navigation.NavController
import com.raltevo.android.vhbuildertools.analytics.ScreenTracker
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.navigation.navigator
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

// The calls the main screen makes under the names its compiled form used.

/** NavController.navigateUp: goes up one page; false when there is no page to go up to. */
fun NavController.r(): Boolean = navigateUp()

/** Logs this screen's view. */
fun ScreenTracker.send() = sendScreenView()

/** The screen's navigator (navigation's [navigator]). */
fun BaseActivity.getNavigator(): Navigator = navigator()
