package com.raltevo.android.vhbuildertools.shop2

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * Renamed copy of Compose Destinations' result sender ([t]): [destination] sends a [resultType]
 * result back through [navController] from [navBackStackEntry].
 */
@Composable
fun rememberResultHandler(
    destination: Any,
    resultType: Class<*>,
    navController: NavController,
    navBackStackEntry: NavBackStackEntry,
): ResultBackNavigator = t(destination, resultType, navController, navBackStackEntry)

/**
 * Renamed copy of Compose Destinations' result recipient ([v]): the results of type [resultType]
 * that destinations of class [originType] send to [navBackStackEntry].
 */
@Composable
fun rememberResultListener(
    navBackStackEntry: NavBackStackEntry,
    originType: Class<*>,
    resultType: Class<*>,
): ExitBottomSheetResultRecipient = v(navBackStackEntry, originType, resultType)
