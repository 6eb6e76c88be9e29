package com.raltevo.android.vhbuildertools.credit.ui

import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/**
 * The step-three composables as the decompiled restart lambdas call them (`CreditComposables.X(args, composer,
 * changed)`), each running the source-level composable of CreditComposables.kt at the composer's position.
 */
object CreditComposables {

    /**
     * The two-button dialog with fixed texts. GUESSED: the sign-in dialog ([LoginDialog]), as step one's lambda with
     * the same captured `onConfirmation`/`onDismissRequest` calls its LoginDialog.
     */
    @JvmStatic
    fun ConfirmationDialog(onConfirmation: () -> Unit, onDismissRequest: () -> Unit, composer: p, changed: Int) =
        callComposable(composer) { LoginDialog(onConfirmation, onDismissRequest) }

    /**
     * The step-three composable that takes only the view model: [HandleLifecycleEvents]. GUESSED join: it is the
     * only one of that shape, as step one's lambda of the same shape (credit2.ViewModelContent) calls that step's
     * lifecycle observer (ObserveActivityEffects).
     */
    @JvmStatic
    fun CreditAgreementRoute(viewModel: CreditAgreementViewModel, composer: p, changed: Int) =
        callComposable(composer) { HandleLifecycleEvents(viewModel) }
}
