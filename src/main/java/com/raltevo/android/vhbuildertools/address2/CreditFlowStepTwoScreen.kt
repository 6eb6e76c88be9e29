package com.raltevo.android.vhbuildertools.address2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.uo.d
import com.ramcosta.composedestinations.result.ResultRecipient

/**
 * The credit application's step two (credit limit choice) as its destination calls it: [showExitBottomSheet]
 * with its own view model; [resultNavigator] receives the exit-confirmation sheet's answer.
 */
@Composable
fun CreditCheckStepTwoScreen(navigator: d, resultNavigator: ResultRecipient<*, *>) {
    showExitBottomSheet(navigator = navigator, exitBottomSheetResultRecipient = resultNavigator)
}
