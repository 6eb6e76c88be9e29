package com.raltevo.android.vhbuildertools.creditapplication2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.j1.asComposable

/**
 * The credit step-two error banner's two texts (the pieces' name for the R8 composable singletons):
 * [primary] the title ([CreditErrorTitleContent]), [secondary] the message ([CreditStepTwoErrorContent]).
 */
internal object ErrorColors {
    val primary: @Composable () -> Unit = CreditErrorTitleContent.asComposable()
    val secondary: @Composable () -> Unit = CreditStepTwoErrorContent.asComposable()
}
