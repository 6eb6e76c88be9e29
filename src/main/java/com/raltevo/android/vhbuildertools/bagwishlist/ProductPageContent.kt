/*
 * Stores a screen state, the navigation-event flow and two handlers, and hands them unchanged to
 * showScaffold on composition, so showing a new state needs a new instance.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/**
 * Composable wrapper for the product page sheet content.
 */
internal class ProductPageContent(
    private val uiState: ScreenState,
    private val messages: Flow<NavigationEvent>,
    private val onEvent: (SheetEvent) -> Unit,
    private val onSnackbarEvent: (NavigationEvent) -> Unit,
) {
    @Composable
    fun Content() {
        showScaffold(
            uiState = uiState,
            messages = messages,
            onEvent = onEvent,
            onSnackbarEvent = onSnackbarEvent,
        )
    }
}
