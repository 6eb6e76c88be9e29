/*
 * Asks the view model's repository to save the given credit details by passing a
 * SaveCreditDetailsRequest to requestText, then returns requestText's result as Any?.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository
import com.raltevo.android.vhbuildertools.credit.SaveCreditDetailsRequest
import uk.co.ralvavio.nbrownapp.credit.data.documents.CreditDetails

class SaveCreditDetailsSuspendLambda(
    private val viewModel: CreditAgreementViewModel,
    private val creditDetails: CreditDetails
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        // This cast throws ClassCastException if creditRepo is not a CreditDocumentRepository.
        val repo = viewModel.creditRepo as CreditDocumentRepository
        return repo.requestText(
            SaveCreditDetailsRequest(repo, creditDetails)
        )
    }
}
