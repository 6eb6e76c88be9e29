/*
 * Binds a navigator, a view model and a document index into a parameterless composable that
 * renders documentScreen with them, so it fits any plain composable content slot.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.uo.Navigator
import com.raltevo.android.vhbuildertools.screens.documentScreen

@Suppress("FunctionName")
class DocumentScreenLambda(
    private val navigator: Navigator,
    private val viewModel: CreditCheckViewModel,
    private val documentIndex: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        documentScreen(
            navigator = navigator,
            viewModel = viewModel,
            documentIndex = documentIndex
        )
    }
}
