/*
 * Draws the credit limit radio group for step two. On each call it builds two options from string
 * resources, keep-it-simple first and then ask-me-every-time, and passes them to
 * ProductFilterRadioGroup along with the current selection and error flag. Selections come back
 * through RadioOptionSelectionHandler, which wraps each one in an OptionSelectedEvent for onEvent.
 */
package com.raltevo.android.vhbuildertools.creditapplication2

import com.raltevo.android.vhbuildertools.components.RadioOption
import com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.screens.ComposeScreensKt

class CreditLimitRadioGroupContent(
    val uiState: CreditApplicationStepTwoUiState,
    val onEvent: (CreditApplicationEvent) -> Unit
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val options = listOf(
            RadioOption(ComposeScreensKt.getStringRes(composer, AddressErrorStrings.credit_application_step_2_radio_button_1_title), ComposeScreensKt.getStringRes(composer, AddressErrorStrings.credit_application_step_2_radio_button_1_desc), CreditLimitSelection.KEEP_IT_SIMPLE),
            RadioOption(ComposeScreensKt.getStringRes(composer, AddressErrorStrings.credit_application_step_2_radio_button_2_title), ComposeScreensKt.getStringRes(composer, AddressErrorStrings.credit_application_step_2_radio_button_2_desc), CreditLimitSelection.ASK_ME_EVERYTIME)
        )
        // The state's selection may be NONE, which matches neither option's value.
        ProductScreenUtils.ProductFilterRadioGroup(
            options,
            uiState.creditLimitSelection,
            RadioOptionSelectionHandler(onEvent),
            uiState.hasError,
            CreditApplicationSingletons.radioOptionContent,
            composer,
            24576
        )
    }
}
