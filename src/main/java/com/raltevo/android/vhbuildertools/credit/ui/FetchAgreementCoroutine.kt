/*
 * Suspending block for async that fetches the agreement text. It casts the view model's creditRepo
 * to CreditDocumentRepository and returns whatever requestText gives for an AgreementTextRequest
 * built from the customer and credit details. LoadDocumentsCoroutine treats that result as the
 * second document and needs it to be a Success holding a String.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import com.raltevo.android.vhbuildertools.credit.AgreementTextRequest
import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository
import kotlinx.coroutines.CoroutineScope
import uk.co.ralvavio.nbrownapp.credit.data.documents.CreditDetails
import uk.co.ralvavio.nbrownapp.credit.data.documents.GetAgreementDocumentRequest

class FetchAgreementCoroutine(
    private val viewModel: CreditAgreementViewModel,
    private val customerName: String,
    private val customerAddress: GetAgreementDocumentRequest.Address,
    private val creditDetails: CreditDetails
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        val repository = viewModel.creditRepo as CreditDocumentRepository
        return repository.requestText(
            AgreementTextRequest(
                repository,
                customerName = customerName,
                customerAddress = customerAddress,
                creditDetails = creditDetails
            )
        )
    }
}
