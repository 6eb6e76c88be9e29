/*
 * Draws the title slot by passing creditAccountTitle, which the view model sets to the brand
 * display name, to addressSelectionScreen with null as the second argument.
 */
package com.raltevo.android.vhbuildertools.creditapplication2

import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.screens.ComposeScreensKt

class CreditApplicationTitleContent(val uiState: CreditApplicationStepTwoUiState) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeScreensKt.addressSelectionScreen(uiState.creditAccountTitle, null, composer, 0, 2)
    }
}
