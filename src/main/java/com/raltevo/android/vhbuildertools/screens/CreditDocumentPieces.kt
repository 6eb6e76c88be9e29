package com.raltevo.android.vhbuildertools.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.credit.ui.Loading
import com.raltevo.android.vhbuildertools.credit.ui.RetryErrorContent

/*
 * Pieces of the credit agreement's documents part (R8 put them in ComposeScreenHelpersKt.kt, out of the build),
 * under the names and parameters credit.ui's first-commit callers give them.
 */

/** The documents failed to load: when [showError], the error banner with a "try again" link to [retryAction]. */
@Composable
fun DocumentLoadError(showError: Boolean, retryAction: () -> Unit) {
    if (showError) RetryErrorContent(true, retryAction).invoke()
}

/** The documents are loading: the loading card, its explanation shown when [highlighted] (credit.ui's [Loading]). */
@Composable
fun ColumnScope.LoadingBanner(highlighted: Boolean) = Loading(highlighted)
