package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository
import com.raltevo.android.vhbuildertools.compose2.l0
import uk.co.ralvavio.nbrownapp.credit.data.DocumentUrlsFetchLambda

internal class ResetCreditSuspendK4(private val viewModel: CreditCheckViewModel) :
    suspend (l0) -> Any? {
    override suspend fun invoke(scope: l0): Any? {
        // Throws ClassCastException unless creditRepository is a CreditDocumentRepository.
        val repository = viewModel.creditRepository as CreditDocumentRepository
        // Same fetch as the other blocks, but with a DocumentUrlsFetchLambda.
        return repository.fetchWithDocumentUrls(DocumentUrlsFetchLambda(repository))
    }
}
