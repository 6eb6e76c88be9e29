/*
 * Maps a credit section index to the repository request that loads that section, and pairs the
 * result with a reported index. Index 1 issues a text request, while every other case fetches
 * through a document-URL loader of a different type. RefreshResultsRoutine uses the first element
 * of the pair as the position to write the result back into the view model's results.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.credit.CreditDataRequest
import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository
import uk.co.ralvavio.nbrownapp.credit.data.DocumentUrlLoaderB
import uk.co.ralvavio.nbrownapp.credit.data.DocumentUrlLoaderC
import uk.co.ralvavio.nbrownapp.credit.data.DocumentUrlLoaderD
import uk.co.ralvavio.nbrownapp.credit.data.DocumentUrlLoaderE
import uk.co.ralvavio.nbrownapp.credit.data.DocumentUrlLoaderF
import uk.co.ralvavio.nbrownapp.credit.data.DocumentUrlLoaderG
import uk.co.ralvavio.nbrownapp.credit.data.DocumentUrlsFetchLambda

internal class CreditSectionLoader(
    private val index: Int,
    private val viewModel: CreditCheckViewModel,
) {
    // Any index above 6 falls through to the last section and is reported as 7.
    suspend fun load() = when (index) {
        // The repository is cast in every branch, so a repository of any other type throws
        // ClassCastException before any request starts.
        0 -> 0 to (viewModel.creditRepository as CreditDocumentRepository).let {
            it.fetchWithDocumentUrls(DocumentUrlLoaderC(it, null))
        }

        1 -> 1 to (viewModel.creditRepository as CreditDocumentRepository).let {
            it.requestText(CreditDataRequest(it, null))
        }

        2 -> 2 to (viewModel.creditRepository as CreditDocumentRepository).let {
            it.fetchWithDocumentUrls(DocumentUrlLoaderB(it, null))
        }

        3 -> 3 to (viewModel.creditRepository as CreditDocumentRepository).let {
            it.fetchWithDocumentUrls(DocumentUrlsFetchLambda(it))
        }

        4 -> 4 to (viewModel.creditRepository as CreditDocumentRepository).let {
            it.fetchWithDocumentUrls(DocumentUrlLoaderE(it, null))
        }

        5 -> 5 to (viewModel.creditRepository as CreditDocumentRepository).let {
            it.fetchWithDocumentUrls(DocumentUrlLoaderD(it, null))
        }

        6 -> 6 to (viewModel.creditRepository as CreditDocumentRepository).let {
            it.fetchWithDocumentUrls(DocumentUrlLoaderG(it, null))
        }

        else -> 7 to (viewModel.creditRepository as CreditDocumentRepository).let {
            // Negative indices also land here, so an index of -1 yields the pair (7, result of the
            // F loader), and a caller writing back by the first element uses position 7.
            it.fetchWithDocumentUrls(DocumentUrlLoaderF(it, null))
        }
    }
}
