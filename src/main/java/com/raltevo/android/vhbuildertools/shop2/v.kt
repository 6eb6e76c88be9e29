@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.android.vhbuildertools.shop2

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.result.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * R8 name of Compose Destinations' `resultRecipient`: what the screen at [navBackStackEntry]
 * receives as [resultType] results from the destination class [originType].
 * The library function is marked internal (published for its generated code), hence the
 * file-level suppression.
 */
@Composable
fun v(
    navBackStackEntry: NavBackStackEntry,
    originType: Class<out DestinationSpec<*>>,
    resultType: Class<*>,
): n = resultRecipient(navBackStackEntry, originType, resultType)
