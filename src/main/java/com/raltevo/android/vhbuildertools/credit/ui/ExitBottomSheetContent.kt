/*
 * Composable lambda that draws CreditApplicationScreen, passing on the navigator, the view model
 * and the result recipient for the exit bottom sheet.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.runtime.Composable

private class ExitBottomSheetContent(
    private val navigator: com.raltevo.android.vhbuildertools.uo.d,
    private val viewModel: CreditAgreementViewModel,
    private val exitBottomSheetResultRecipient: com.ramcosta.composedestinations.result.ResultRecipient<*, *>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CreditApplicationScreen(
            navigator = navigator,
            viewModel = viewModel,
            exitBottomSheetResultRecipient = exitBottomSheetResultRecipient,
        )
    }
}
