package com.raltevo.android.vhbuildertools.screens

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import com.raltevo.android.vhbuildertools.credit2.CreditCheckViewModel
import com.raltevo.android.vhbuildertools.network3.Success
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.ralvavio.nbrownapp.credit.feature.CreditApplicationActivity

/**
 * Saves a credit document: loads its PDF from [source] in [viewModel]'s scope, then lets the user create
 * the document to save it in (the system picker, [fileName] suggested) and copies the PDF into it.
 * [onDownloaded] gets the saved document; [onFailure] runs when the PDF could not be loaded. Backing out
 * of the picker saves nothing and calls neither. [source] must give the PDF's bytes as an InputStream.
 */
fun downloadFile(
    viewModel: ViewModel,
    activity: CreditApplicationActivity,
    fileName: String,
    source: suspend () -> Any?,
    onDownloaded: (Uri) -> Unit,
    onFailure: () -> Unit,
) {
    viewModel.viewModelScope.launch {
        val result = source()
        if (result !is Success<*>) {
            onFailure()
            return@launch
        }
        val pdf = result.value as InputStream
        // Registered through the registry (not registerForActivityResult) because the activity is
        // already started; unregistered as soon as the picker answers.
        var launcher: ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register(
            DOWNLOAD_KEY,
            ActivityResultContracts.CreateDocument(PDF_MIME_TYPE),
        ) { uri ->
            launcher?.unregister()
            if (uri == null) {
                pdf.close()
            } else {
                viewModel.viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        pdf.use { input ->
                            activity.contentResolver.openOutputStream(uri)?.use { output -> input.copyTo(output) }
                        }
                    }
                    onDownloaded(uri)
                }
            }
        }
        launcher.launch(fileName)
    }
}

private const val DOWNLOAD_KEY = "credit_document_download"
private const val PDF_MIME_TYPE = "application/pdf"

/** [downloadFile] for a document of step one ([CreditCheckViewModel]), as its download action names it. */
fun CreditCheckViewModel.downloadDocument(
    activity: CreditApplicationActivity,
    fileName: String,
    downloadPdfAction: suspend () -> Any?,
    onUriReceived: (Uri) -> Unit,
    onError: () -> Unit,
) = downloadFile(this, activity, fileName, downloadPdfAction, onUriReceived, onError)
