package com.raltevo.android.vhbuildertools.vo

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.result.ResultRecipient

/**
 * R8's other name for Compose Destinations' `resultRecipient` (see [com.raltevo.android.vhbuildertools.shop2.v]):
 * what the screen at [navBackStackEntry] receives as [resultType] results from destinations of class [originType].
 */
@Composable
fun v(
    navBackStackEntry: NavBackStackEntry,
    originType: Class<*>,
    resultType: Class<*>,
): ResultRecipient<*, *> = com.raltevo.android.vhbuildertools.shop2.v(navBackStackEntry, originType, resultType)

