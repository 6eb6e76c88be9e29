/*
 * Runs a document-URL fetch on the view model's credit repository as a suspend block and returns
 * whatever that fetch returns.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository
import kotlinx.coroutines.CoroutineScope
import uk.co.ralvavio.nbrownapp.credit.data.DocumentUrlLoaderC

internal class ClearCreditSuspendH4(private val viewModel: CreditCheckViewModel) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Throws ClassCastException if creditRepository is not a CreditDocumentRepository; the
        // scope argument is never used.
        val repository = viewModel.creditRepository as CreditDocumentRepository
        return repository.fetchWithDocumentUrls(DocumentUrlLoaderC(repository, null))
    }
}
