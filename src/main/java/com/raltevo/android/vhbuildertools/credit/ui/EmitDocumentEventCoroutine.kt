/*
 * Packs a title and URI into a DownloadedFile and emits it on the view model's effect channel each
 * time it is invoked.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import android.net.Uri
import com.raltevo.android.vhbuildertools.filesave.DownloadedFile

/**
 * Emit document event coroutine class.
 */
class EmitDocumentEventCoroutine(
    private val viewModel: CreditAgreementViewModel,
    private val title: String,
    private val uri: Uri,
) {
    suspend operator fun invoke() {
        viewModel.effectChannel.emit(DownloadedFile(title, uri))
    }
}
