/*
 * Holds a ColumnScope so that Loading can later be called with that scope as its receiver, passing
 * on showExplanation.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Loading content wrapper class.
 */
class LoadingContentWrapper(
    private val loadingScope: ColumnScope,
    private val showExplanation: Boolean,
) {
    @Composable
    operator fun invoke() {
        loadingScope.Loading(showExplanation)
    }
}
