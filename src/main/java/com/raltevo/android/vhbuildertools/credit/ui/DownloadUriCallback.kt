/*
 * Acts as a Uri callback: each call launches a coroutine that runs EmitDocumentEventCoroutine with
 * the stored title and the given Uri.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DownloadUriCallback(
    private val viewModel: CreditAgreementViewModel,
    private val title: String
) : (Uri) -> Unit {

    override fun invoke(uri: Uri) {
        // The work belongs to viewModelScope, so it is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch {
            EmitDocumentEventCoroutine(viewModel, title, uri).invoke()
        }
    }
}
