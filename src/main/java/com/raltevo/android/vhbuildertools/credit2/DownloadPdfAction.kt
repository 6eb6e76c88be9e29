/*
 * Starts a PDF download for a result item through the view model, naming the file after the item
 * and sending the received URI and any failure to separate callbacks.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.screens.downloadDocument
import uk.co.ralvavio.nbrownapp.credit.feature.CreditApplicationActivity

internal class DownloadPdfAction(
    private val viewModel: CreditCheckViewModel,
    private val activity: CreditApplicationActivity
) : (ResultListItem) -> Unit {
    override fun invoke(item: ResultListItem) {
        // Items without an action are skipped, so no download starts for them.
        val action = item.action ?: return
        // A title of "Terms" yields the file name "Terms.pdf".
        val fileName = buildString {
            append(item.title)
            append(".pdf")
        }
        val onUriReceived = UriReceivedLambda(viewModel, item)
        // Errors are answered with this retry action, which relaunches the download in the view
        // model's scope.
        val onRetry = RetryDownloadAction(viewModel)
        viewModel.downloadDocument(
            activity = activity,
            fileName = fileName,
            downloadPdfAction = action,
            onUriReceived = onUriReceived,
            onError = onRetry
        )
    }
}
