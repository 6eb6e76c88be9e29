@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.android.vhbuildertools.shop2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.result.ResultBackNavigatorImpl
import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * R8 name of Compose Destinations' `resultBackNavigator`: the navigator with which [destination]
 * sends a [resultType] result back to the screen below it. Results are keyed by the class of
 * [destination] (which may be an obfuscated destination rather than a real DestinationSpec) and
 * [resultType]; the library's navigator class is internal, hence the file-level suppression.
 */
@Composable
fun t(
    destination: Any,
    resultType: Class<*>,
    navController: NavController,
    navBackStackEntry: NavBackStackEntry,
): e {
    val navigator = remember(navController, navBackStackEntry, destination, resultType) {
        @Suppress("UNCHECKED_CAST")
        ResultBackNavigatorImpl(
            navController,
            navBackStackEntry,
            destination.javaClass as Class<out DestinationSpec<*>>,
            resultType as Class<Any?>,
        )
    }
    navigator.handleCanceled()
    return remember(navigator) { e(navigator) }
}
