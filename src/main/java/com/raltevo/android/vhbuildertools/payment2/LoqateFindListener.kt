/*
 * Passes address search events to the controller's address finder. A chosen suggestion goes to
 * onFindResultSelected, and a dismissal posts a true navigation event.
 */
package com.raltevo.android.vhbuildertools.payment2

import com.raltevo.android.vhbuildertools.addresssearch.LoqateFindCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.loqate.AddressSuggestion
import com.raltevo.android.vhbuildertools.paymentcredit.CardListController

class LoqateFindListener(val viewModel: CardListController) : LoqateFindCallback {

    override fun onLoqateFindSelected(loqateFind: AddressSuggestion) {
        viewModel.addressFinder.onFindResultSelected(loqateFind)
    }

    override fun onLoqateFindDismissed() {
        viewModel.addressFinder.navigationEvent.setValue(ResultWrapper(true))
    }
}
