/*
 * Retries failed credit sections concurrently and writes successful reloads back into the view
 * model's results by index. The work is bracketed by setting and clearing the isLoadingDocuments
 * flag.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.network3.ErrorResult
import com.raltevo.android.vhbuildertools.network3.Success
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class RefreshResultsRoutine(private val viewModel: CreditCheckViewModel) {

    suspend fun run() {

        viewModel.uiState.value = viewModel.uiState.value.copy(
            isLoadingDocuments = true
        )

        // Reload only the sections whose previous load failed.
        val list = viewModel.results.mapIndexedNotNull { index, result ->
            if (result is ErrorResult) {
                // Loads run as children of viewModelScope rather than of the caller, so cancelling
                // run does not cancel them.
                viewModel.viewModelScope.async {
                    CreditSectionLoader(index, viewModel).load()
                }
            } else null
        }.awaitAll()

        val indexedValues = list
            .filter { (_, result) -> result is Success<*> }

        indexedValues.forEach { (index, result) ->
            viewModel.results[index] = result
        }

        // For example, if entries 2 and 5 failed and only 2 now succeeds, the sizes are 1 and 2,
        // so updateDocuments is skipped. With no failed entries both sizes are 0, so it is called.
        if (indexedValues.size == list.size) {
            viewModel.updateDocuments(viewModel.results.filterIsInstance<Success<*>>())
        }

        viewModel.uiState.value = viewModel.uiState.value.copy(
            isLoadingDocuments = false
        )
    }
}
