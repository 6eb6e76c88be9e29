/*
 * Shows the loading-documents string as plain text; as an AnimatedVisibilityScope extension it
 * needs that scope as its receiver to be called.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings

@Composable
internal fun AnimatedVisibilityScope.LoadingDocumentsText() {
    Text(
        text = stringResource(AddressErrorStrings.loading_documents)
    )
}
