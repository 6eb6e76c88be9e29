/*
 * Loads credit data by having the view model's repository fetch with document URLs through an
 * initial-load loader.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository
import uk.co.ralvavio.nbrownapp.credit.data.DocumentUrlInitialLoader

internal class CreditDataLoadAction(private val viewModel: CreditCheckViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        // The cast requires creditRepository to be a CreditDocumentRepository; any other type
        // throws.
        val repository = viewModel.creditRepository as CreditDocumentRepository
        return repository.fetchWithDocumentUrls(DocumentUrlInitialLoader(repository, null))
    }
}
