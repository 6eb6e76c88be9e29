/*
 * Wraps googleConsentContent in a composable lambda and passes the consent callback through
 * unchanged, so callers can hold the content and render it later.
 */
package com.raltevo.android.vhbuildertools.p00

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.address2.googleConsentContent

fun ConsentDialogComposable(
    onConsentClick: (isConsented: Boolean) -> Unit
): @Composable () -> Unit = {
    googleConsentContent(
        onConsentClick = onConsentClick
    )
}
