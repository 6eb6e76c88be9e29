package com.raltevo.android.vhbuildertools.credit.ui

import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository
import com.raltevo.android.vhbuildertools.credit.SaveCreditDetailsRequest
import uk.co.ralvavio.nbrownapp.credit.data.documents.CreditDetails

class SaveCreditDetailsSuspendLambda(
    private val viewModel: CreditAgreementViewModel,
    private val creditDetails: CreditDetails
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Throws ClassCastException unless creditRepository is a CreditDocumentRepository.
        val repo = viewModel.creditRepository as CreditDocumentRepository
        // The request receives the same repo instance it is sent to.
        return repo.requestText(
            SaveCreditDetailsRequest(repo, creditDetails)
        )
    }
}
