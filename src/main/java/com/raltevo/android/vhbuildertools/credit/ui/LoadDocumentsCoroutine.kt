/*
 * Loads the two credit documents for the view model. It starts HideMessageAfterDelay alongside,
 * runs the credit details save and the agreement fetch in parallel, and waits for both. Only when
 * both return Success does it turn their String values into Documents; any other result switches
 * uiState to a retry state limited by the view model's retryCount.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import com.raltevo.android.vhbuildertools.credit.AgreementDocumentRequest
import com.raltevo.android.vhbuildertools.credit.CreditDetailsRequest
import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository
import com.raltevo.android.vhbuildertools.resources.R
import com.raltevo.android.vhbuildertools.network3.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.credit.data.documents.CreditDetails
import uk.co.ralvavio.nbrownapp.credit.data.documents.GetAgreementDocumentRequest

class LoadDocumentsCoroutine(
    private val viewModel: CreditAgreementViewModel,
    private val creditDetails: CreditDetails,
    private val customerName: String,
    private val customerAddress: GetAgreementDocumentRequest.Address,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val showMessageJob = scope.launch { HideMessageAfterDelay(viewModel)() }

        // Load docs.
        val results = listOf(
            scope.async(
                block = SaveCreditDetailsSuspendLambda(
                    viewModel = viewModel,
                    creditDetails = creditDetails
                )
            ),

            scope.async(
                block = FetchAgreementCoroutine(
                    viewModel = viewModel,
                    customerName = customerName,
                    customerAddress = customerAddress,
                    creditDetails = creditDetails
                )
            ),
        ).awaitAll()

        // Cancel the job started above once both requests have finished.
        showMessageJob.cancel(null)

        val successfulResults = results.filterIsInstance<Success<*>>()
        // A partial success counts as a failure: both results must be Success before any document
        // is built.
        if (successfulResults.size == results.size) {
            val titles = listOf(
                R.string.pcci,
                R.string.agreement
            )

            // Create documents from results.
            val documentsRequests = listOf(
                CreditDetailsRequest(viewModel.creditRepo as CreditDocumentRepository, creditDetails),
                AgreementDocumentRequest(
                    viewModel.creditRepo,
                    customerName,
                    customerAddress,
                    creditDetails
                ),
            )

            // Pairing by index works only because every result succeeded, giving index 0 to pcci
            // and index 1 to agreement; each value is cast to String, so a non-String payload
            // throws a ClassCastException.
            val documents = successfulResults.map { result -> result.value as String }
                .mapIndexed { index, content ->
                    Document(
                        id = titles[index],
                        html = content,
                        getPdf = documentsRequests[index]
                    )
                }

            viewModel.uiState.value =
                viewModel.uiState.value.copy(documentsUiState = LoadedDocumentsUiState(documents))
        } else {
            // With retryCount at 0, the first failure stores 1 and enables retry, the second
            // stores 2 and enables it, and the third stores 3 and disables it.
            viewModel.uiState.value =
                viewModel.uiState.value.copy(documentsUiState = DocumentsRetryState(enabled = ++viewModel.retryCount < 3))
        }
    }
}
