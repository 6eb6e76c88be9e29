/*
 * Composable taking a tb and passing it unchanged to AppSnackbarHost, which it shows with nothing
 * else added to the composition.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.a1.tb
import com.raltevo.android.vhbuildertools.composeui.AppSnackbarHost

object ItemContent : @Composable (tb) -> Unit {
    @Composable
    override fun invoke(hostState: tb) { AppSnackbarHost(hostState) }
}
