/*
 * Coroutine body that wraps the item's title and the received uri in a DownloadedFile and sends it
 * into the view model's eventChannel through e; the item's snippet and action are not used.
 */
package com.raltevo.android.vhbuildertools.credit2

import android.net.Uri
import com.raltevo.android.vhbuildertools.filesave.DownloadedFile
import kotlinx.coroutines.CoroutineScope
class SendItemUriEffect(
    private val viewModel: com.raltevo.android.vhbuildertools.credit2.CreditCheckViewModel,
    private val item: com.raltevo.android.vhbuildertools.credit2.ResultListItem,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel
            .e(com.raltevo.android.vhbuildertools.filesave.DownloadedFile(item.title, uri))
    }
}
