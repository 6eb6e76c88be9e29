@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.android.vhbuildertools.shop2

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * R8 name of Compose Destinations' `resultRecipient`: what the screen at [navBackStackEntry]
 * receives as [resultType] results from destinations of class [originType] (which may be an
 * obfuscated destination class). The library function is internal (published for its generated
 * code), hence the file-level suppression.
 */
@Composable
fun v(
    navBackStackEntry: NavBackStackEntry,
    originType: Class<*>,
    resultType: Class<*>,
): ResultRecipient<*, *> {
    @Suppress("UNCHECKED_CAST")
    return resultRecipient(navBackStackEntry, originType as Class<DestinationSpec<*>>, resultType)
}
