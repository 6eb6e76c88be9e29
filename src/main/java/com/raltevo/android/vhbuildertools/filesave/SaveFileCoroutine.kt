/*
 * Fetches a file stream, and on success asks the user where to create a PDF document and copies
 * the stream into it. A failed fetch only calls onFailure. The copy and onSuccess run later, in
 * resultCallback, with the chosen document Uri.
 */
package com.raltevo.android.vhbuildertools.filesave

import android.content.Intent
import android.net.Uri
import com.raltevo.android.vhbuildertools.network3.ErrorResult
import com.raltevo.android.vhbuildertools.network3.Result2
import com.raltevo.android.vhbuildertools.network3.Success
import uk.co.ralvavio.nbrownapp.credit.feature.CreditApplicationActivity
import java.io.InputStream

suspend fun CreditApplicationActivity.saveFileCoroutine(
    getFile: suspend () -> Result2<InputStream>,
    onSuccess: (Uri) -> Unit,
    onFailure: () -> Unit,
    title: String,
) = when (val result = getFile()) {
    is Success -> result.value.run<InputStream, Unit>{
        // The input stream stays open after this block returns, until resultCallback closes it
        // through use.
        with(Intent(Intent.ACTION_CREATE_DOCUMENT)) {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/pdf"
            putExtra(Intent.EXTRA_TITLE, title)
            resultLauncher.launch(this)
            // Copies the downloaded file into the document the user created
            resultCallback = { uri ->
                use { inputStream ->
                    contentResolver.openOutputStream(uri)?.use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
                onSuccess(uri)
            }
        }
    }
    is ErrorResult -> onFailure()
}
