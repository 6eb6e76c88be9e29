/*
 * Packages a navigator, document list, step-one state and event callback as a composable function
 * object, so the documents list can be passed wherever a parameterless composable slot is
 * expected.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.uo.Navigator

// Calls DocumentsList again with the captured arguments
internal class DocumentsScreenContent(
    private val navigator: Navigator,
    private val documents: List<DocumentItem>,
    private val uiState: CreditApplicationStepOneUiState,
    private val onEvent: (CreditEvent) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DocumentsList(navigator, documents, uiState, onEvent)
    }
}
