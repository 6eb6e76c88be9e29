package com.raltevo.android.vhbuildertools.model

import com.raltevo.android.vhbuildertools.common.ResourceErrorMessage
import com.raltevo.android.vhbuildertools.gw.ErrorMessage

/** The credit agreement step's signals to its snackbar flow (credit.ui.CreditAgreementViewModel.eventChannel). */
object CreditEventSignal {
    /**
     * A document could not be saved (credit.ui.LaunchCoroutineAction): the generic error. Guessed: no file
     * names this message.
     */
    val Refresh: ErrorMessage = ResourceErrorMessage(com.raltevo.android.vhbuildertools.gw.AddressErrorStrings.generic_error_message)
}
