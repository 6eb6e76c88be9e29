package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.uo.d
import com.ramcosta.composedestinations.result.ResultRecipient

/*
 * The step-one composables as the decompiled restart lambdas call them: the arguments, then the composer and the
 * changed flags. Each runs the source-level composable of the same name at the composer's position.
 */

/** [ApplyForCreditHeader] at the position of [composer]. */
fun ApplyForCreditHeader(name: String, composer: p, changed: Int) =
    callComposable(composer) { ApplyForCreditHeader(name) }

/** [LoginDialog] at the position of [composer]. */
fun LoginDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, composer: p, changed: Int) =
    callComposable(composer) { LoginDialog(onConfirm, onDismiss) }

/** [ObserveActivityEffects] at the position of [composer]. */
fun ObserveActivityEffects(viewModel: CreditCheckViewModel, composer: p, changed: Int) =
    callComposable(composer) { ObserveActivityEffects(viewModel) }

/** [CreditApplicationRoute] at the position of [composer]. */
fun CreditApplicationRoute(
    navigator: d,
    viewModel: CreditCheckViewModel,
    manualPreviousAddressResultRecipient: ResultRecipient<*, *>,
    dateOfBirthBottomSheetRecipient: ResultRecipient<*, *>,
    changeHomeAddressBottomSheetResultRecipient: ResultRecipient<*, *>,
    exitBottomSheetResultRecipient: ResultRecipient<*, *>,
    composer: p,
    changed: Int,
) = callComposable(composer) {
    CreditApplicationRoute(
        navigator,
        viewModel,
        manualPreviousAddressResultRecipient,
        dateOfBirthBottomSheetRecipient,
        changeHomeAddressBottomSheetResultRecipient,
        exitBottomSheetResultRecipient,
    )
}

/**
 * [ActionButtons] (Apply when [showContinue], and Cancel) at the position of [composer]: the decompiled restart lambda
 * (CreditFormContentLambda) calls it by this name with the captured `shouldDisplayApplyButton`, state and events.
 */
fun CreditFormContent(
    showContinue: Boolean,
    uiState: CreditApplicationStepOneUiState,
    onEvent: (CreditEvent) -> Unit,
    composer: p,
    changed: Int,
) = callComposable(composer) { ActionButtons(showContinue, uiState, onEvent) }

/** [CreditApplicationContent] at the position of [composer]. */
fun CreditApplicationContent(
    navigator: com.ramcosta.composedestinations.navigation.DestinationsNavigator,
    uiState: CreditApplicationStepOneUiState,
    onEvent: (CreditEvent) -> Unit,
    messages: kotlinx.coroutines.flow.Flow<HCMsg>,
    fileDownloadedMessages: kotlinx.coroutines.flow.Flow<com.raltevo.android.vhbuildertools.filesave.DownloadedFile>,
    composer: p,
    changed: Int,
) = callComposable(composer) { CreditApplicationContent(navigator, uiState, onEvent, messages, fileDownloadedMessages) }
