/*
 * Retries a failed download by launching retryDownload in the view model's scope, so the work is
 * cancelled when the view model is cleared.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class RetryDownloadAction(
    private val viewModel: CreditCheckViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.retryDownload()
        }
    }
}
