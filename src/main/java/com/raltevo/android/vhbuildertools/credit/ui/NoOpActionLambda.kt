/*
 * Action handler that SampleDocumentsLambda passes to CreditAgreementScreen.
 */
package com.raltevo.android.vhbuildertools.credit.ui

object NoOpActionLambda : Function1<UiActionBase, Unit> {
    // Ignores every action.
    override fun invoke(it: UiActionBase) {
    }
}
