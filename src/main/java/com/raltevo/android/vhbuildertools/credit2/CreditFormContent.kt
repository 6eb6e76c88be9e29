/*
 * Composable that forwards its arguments to CreditApplicationContent in order, narrowing the two
 * star-projected flows to the element types that function expects.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.uo.d
import com.raltevo.android.vhbuildertools.filesave.DownloadedFile
import kotlinx.coroutines.flow.Flow

@Composable
fun CreditFormContent(
    navigator: d,
    uiState: CreditApplicationStepOneUiState,
    onEvent: (CreditEvent) -> Unit,
    messages: Flow<*>,
    fileDownloadedMessages: Flow<*>
) {
    // Generic element types are erased at runtime, so these casts succeed for any Flow and the
    // element types are not checked here.
    CreditApplicationContent(
        navigator,
        uiState,
        onEvent,
        messages as Flow<Any>,
        fileDownloadedMessages as Flow<DownloadedFile>
    )
}
