package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository
import com.raltevo.android.vhbuildertools.compose2.l0
import uk.co.ralvavio.nbrownapp.credit.data.DocumentUrlLoaderC

/**
 * Suspend block that returns whatever fetchWithDocumentUrls yields for a DocumentUrlLoaderC.
 */
internal class ClearCreditSuspendH4(private val viewModel: CreditCheckViewModel) :
    suspend (l0) -> Any? {
    override suspend fun invoke(scope: l0): Any? {
        // Throws ClassCastException unless creditRepository is a CreditDocumentRepository.
        val repository = viewModel.creditRepository as CreditDocumentRepository
        return repository.fetchWithDocumentUrls(DocumentUrlLoaderC(repository, null))
    }
}
