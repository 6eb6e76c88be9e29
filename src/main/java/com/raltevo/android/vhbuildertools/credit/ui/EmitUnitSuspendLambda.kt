/*
 * Provides a suspending action that sends CreditEventSignal.Refresh to the view model's event
 * channel, suspending until the channel accepts it.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import com.raltevo.android.vhbuildertools.model.CreditEventSignal

class EmitUnitSuspendLambda(
    private val viewModel: CreditAgreementViewModel
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        viewModel.eventChannel.send(CreditEventSignal.Refresh)
    }
}
