/*
 * Passes the retry flag and action callback unchanged to ChangeAddressError, adding no state or
 * layout of its own.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.ChangeAddressError

@Composable
fun ChangeAddressErrorWrapper(
    tryAgain: Boolean,
    onActionClick: () -> Unit
) {
    ChangeAddressError(
        tryAgain = tryAgain,
        onActionClick = onActionClick
    )
}
