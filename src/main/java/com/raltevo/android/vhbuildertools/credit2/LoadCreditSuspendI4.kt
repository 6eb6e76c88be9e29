package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.credit.CreditDataRequest
import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository
import com.raltevo.android.vhbuildertools.compose2.l0

internal class LoadCreditSuspendI4(private val viewModel: CreditCheckViewModel) :
    suspend (l0) -> Any? {
    override suspend fun invoke(scope: l0): Any? {
        // Throws ClassCastException unless creditRepository is a CreditDocumentRepository.
        val repository = viewModel.creditRepository as CreditDocumentRepository
        // This block calls requestText with a CreditDataRequest, not fetchWithDocumentUrls.
        return repository.requestText(CreditDataRequest(repository, null))
    }
}
