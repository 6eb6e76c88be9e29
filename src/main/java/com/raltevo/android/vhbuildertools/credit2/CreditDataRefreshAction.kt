package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository
import uk.co.ralvavio.nbrownapp.credit.data.DocumentUrlRefreshLoader

internal class CreditDataRefreshAction(private val viewModel: CreditCheckViewModel) : suspend (com.raltevo.android.vhbuildertools.compose2.l0) -> Any? {
    override suspend fun invoke(scope: com.raltevo.android.vhbuildertools.compose2.l0): Any? {
        // The cast throws unless creditRepository is a CreditDocumentRepository; the result is
        // returned untyped.
        val repository = viewModel.creditRepository as CreditDocumentRepository
        return repository.fetchWithDocumentUrls(DocumentUrlRefreshLoader(repository, null))
    }
}
