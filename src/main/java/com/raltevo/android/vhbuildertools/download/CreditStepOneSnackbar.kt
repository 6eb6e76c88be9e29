package com.raltevo.android.vhbuildertools.download

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.filesave.DownloadedFile
import kotlinx.coroutines.flow.Flow

/** The "file downloaded" snackbar for each file [files] emits ([displaySnackbars]). */
@Composable
fun FileDownloadedSnackbar(files: Flow<DownloadedFile>, scaffoldState: ScaffoldState) =
    displaySnackbars(files, scaffoldState)
