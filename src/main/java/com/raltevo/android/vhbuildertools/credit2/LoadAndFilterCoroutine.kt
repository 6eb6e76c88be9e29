/*
 * Runs eight credit loading tasks at the same time in the view model's scope and waits for all of
 * them. It records every result on the view model, then either hands the results to onAllLoaded or
 * puts the UI state into an error with no items.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.loading.LoadSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class LoadAndFilterCoroutine(private val viewModel: CreditCheckViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // If any task throws, awaitAll fails at once, and nothing below runs, so no result is
    // recorded.
    val results = listOf(
        viewModel.viewModelScope.async(block = ClearCreditSuspend(viewModel)),
        viewModel.viewModelScope.async(block = LoadCreditSuspend(viewModel)),
        viewModel.viewModelScope.async(block = DeleteCreditSuspend(viewModel)),
        viewModel.viewModelScope.async(block = ResetCreditSuspend(viewModel)),
        viewModel.viewModelScope.async(block = FetchCreditDataEffect(viewModel)),
        viewModel.viewModelScope.async(block = LoadCreditStatusEffect(viewModel)),
        viewModel.viewModelScope.async(block = CreditDataRefreshAction(viewModel)),
        viewModel.viewModelScope.async(block = CreditDataLoadAction(viewModel)),
    ).awaitAll()
        viewModel.loadedResults.addAll(results)
        val filterIsInstance = results.filterIsInstance<LoadSuccess>()

        // Only eight LoadSuccess results reach onAllLoaded; for example, seven successes and one
        // other result clear the items and set isError.
        if (filterIsInstance.size == results.size) {
            viewModel.onAllLoaded(filterIsInstance)
        } else {
            val uiState = viewModel._uiState
            uiState.value = uiState.value.copy(items = emptyList(), isError = true)
        }
    }
}
