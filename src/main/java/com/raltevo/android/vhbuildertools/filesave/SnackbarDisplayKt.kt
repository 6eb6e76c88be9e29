/*
 * Shows a long snackbar for each file the flow emits, with the file name and an action that opens
 * the file in a viewer. Collection starts once, when the composable enters composition, and runs
 * only while the lifecycle is at least STARTED.
 */
package com.raltevo.android.vhbuildertools.filesave

import android.app.Activity
import android.content.Intent
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.mi.ComposeHelpers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Composable
fun Flow<DownloadedFile>.observeAndDisplaySnackbars(scaffoldState: ScaffoldState) {
    val context = LocalContext.current
    // When the context is not an Activity, this is null and every emission is consumed without
    // showing a snackbar.
    val activity = context as? Activity
    val resources = ComposeHelpers.resources()
    val lifecycle = LocalLifecycleOwner.current
    // The Unit key keeps the effect from restarting on recomposition, so later changes to
    // scaffoldState or lifecycle are not picked up.
    LaunchedEffect(Unit) {
        // Because this runs in the effect's scope, collection ends when this composable leaves
        // composition.
        launch {
            this@observeAndDisplaySnackbars.flowWithLifecycle(
                lifecycle.lifecycle,
                Lifecycle.State.STARTED
            ).collect {
                if (activity != null) {
                    // showSnackbar suspends until the snackbar is dismissed or its action is
                    // tapped, so each later file waits behind this one.
                    val snackbarResult = scaffoldState.snackbarHostState.showSnackbar(
                        resources.getString(
                            AddressErrorStrings.file_downloaded,
                            it.fileName
                        ),
                        resources.getString(AddressErrorStrings.view_file),
                        SnackbarDuration.Long,
                    )
                    when (snackbarResult) {
                        SnackbarResult.ActionPerformed -> activity.startActivity(
                            Intent(Intent.ACTION_VIEW).apply {
                                setData(it.uri)
                                // The read grant lets the receiving app open the content Uri.
                                // Assigning flags also replaces any flags set before.
                                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            }
                        )
                        SnackbarResult.Dismissed -> {}
                    }
                }
            }
        }
    }
}
