package com.raltevo.android.vhbuildertools.address2

import androidx.compose.runtime.Composable

/**
 * The Google consent content ([googleConsentContent]) under the parameter name p00.ConsentDialogComposable passes:
 * [onConsentClick] hears the user's choice.
 */
@Composable
fun googleConsentContent(onConsentClick: (isConsented: Boolean) -> Unit) =
    googleConsentContent(onConsentResult = onConsentClick)
