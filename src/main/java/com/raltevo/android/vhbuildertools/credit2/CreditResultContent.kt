/*
 * Renders the step-one credit application screen from a single ui state snapshot and sends user
 * input out through onEvent. While a credit check runs, only a processing message is shown.
 * Otherwise a scrollable column lists the header, personal details and address section. Once the
 * address is complete, either a try-again message or the terms follow, and the submit button comes
 * last. The login dialog is evaluated separately, so it can appear over either branch.
 */
package com.raltevo.android.vhbuildertools.credit2

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.theme.AppColors
import com.raltevo.android.vhbuildertools.gw.R
import com.raltevo.android.vhbuildertools.screens.MessageText
import com.raltevo.android.vhbuildertools.nv.CreditCompat
import com.raltevo.android.vhbuildertools.uo.Navigator

class CreditResultContent(
    private val uiState: CreditApplicationStepOneUiState,
    private val onEvent: (CreditEvent) -> Unit,
    private val navigator: Navigator,
    private val activity: Activity,
    private val creditCompat: CreditCompat,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val showSpinner = uiState.performingCreditCheck

        // The spinner branch replaces the whole form, so no form fields are composed while
        // performingCreditCheck is true.
        if (showSpinner) {
            MessageText(stringResource(R.string.processing_application))
        } else {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(AppColors.screenBackground),
            ) {
                Header(uiState.header)
                PersonalDetails(uiState.personalDetails, onEvent)
                val addressState = uiState.addressState
                AddressSection(addressState, onEvent)
                // The flag is read once and reused both to gate the lower form and as the submit
                // button's input, so the two stay consistent within one composition.
                val isAddressComplete = addressState.isComplete
                // The rest of the form only appears once the address part is complete
                if (isAddressComplete) {
                    // showTryAgain takes the terms' place, so both are never shown together.
                    if (uiState.showTryAgain) {
                        Spacer(Modifier.padding(20.dp))
                        MessageText(stringResource(R.string.try_again))
                    } else {
                        TermsAndConditions(navigator, uiState.terms, uiState, onEvent)
                    }
                }
                Spacer(Modifier.weight(1f))
                // The submit button is composed even when the address is incomplete; only the
                // completion flag passed to it differs.
                SubmitButton(isAddressComplete, uiState, onEvent)
            }
        }

        // This check sits outside the spinner if/else, so the dialog can show even while a credit
        // check is in progress. Logging in and dismissing both act on the hosting activity.
        if (uiState.showLoginDialog) {
            LoginDialog(
                onLogin = LaunchLoginAction(activity, creditCompat),
                onDismiss = FinishActivityAction(activity),
            )
        }
    }
}
