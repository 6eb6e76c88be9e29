/*
 * Composable content showing DocumentLoadError in a Column with retry disabled, so its retry click
 * goes to NoOpLambda and does nothing.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.components.DocumentLoadError

object ScreenContentLambda {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
        ) {
            DocumentLoadError(
                retryEnabled = false,
                onRetryClick = NoOpLambda
            )
        }
    }
}
