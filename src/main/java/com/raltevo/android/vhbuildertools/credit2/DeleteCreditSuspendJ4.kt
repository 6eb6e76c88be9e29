/*
 * Runs a document-URL fetch on the view model's credit repository in a suspend block, using a
 * DocumentUrlLoaderB built on that same repository.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository
import kotlinx.coroutines.CoroutineScope
import uk.co.ralvavio.nbrownapp.credit.data.DocumentUrlLoaderB

internal class DeleteCreditSuspendJ4(private val viewModel: CreditCheckViewModel) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Throws ClassCastException when creditRepository is another type; scope is ignored.
        val repository = viewModel.creditRepository as CreditDocumentRepository
        return repository.fetchWithDocumentUrls(DocumentUrlLoaderB(repository, null))
    }
}
