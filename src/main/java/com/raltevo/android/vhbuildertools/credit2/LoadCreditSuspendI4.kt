/*
 * Requests text from the view model's credit repository in a suspend block, passing a
 * CreditDataRequest built around that same repository.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.credit.CreditDataRequest
import com.raltevo.android.vhbuildertools.credit.CreditDocumentRepository
import kotlinx.coroutines.CoroutineScope
internal class LoadCreditSuspendI4(private val viewModel: CreditCheckViewModel) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Fails with ClassCastException when creditRepository is another type; scope is never
        // used.
        val repository = viewModel.creditRepository as CreditDocumentRepository
        return repository.requestText(CreditDataRequest(repository, null))
    }
}
