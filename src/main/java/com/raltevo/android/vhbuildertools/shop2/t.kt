@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.android.vhbuildertools.shop2

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.result.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * R8 name of Compose Destinations' `resultBackNavigator`: the navigator with which [destination]
 * sends a [resultType] result back to the screen below it.
 * The library function is marked internal (published for its generated code), hence the
 * file-level suppression.
 */
@Composable
fun t(
    destination: DestinationSpec<*>,
    resultType: Class<*>,
    navController: NavController,
    navBackStackEntry: NavBackStackEntry,
): e = e(resultBackNavigator(destination, resultType, navController, navBackStackEntry))
