package com.raltevo.android.vhbuildertools.download

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.filesave.DownloadedFile
import com.raltevo.android.vhbuildertools.filesave.observeAndDisplaySnackbars
import kotlinx.coroutines.flow.Flow

/** Shows a "file downloaded" snackbar, with a view action, for each file [files] emits (while started). */
@Composable
fun displaySnackbars(files: Flow<DownloadedFile>, scaffoldState: ScaffoldState) =
    files.observeAndDisplaySnackbars(scaffoldState)
