package com.raltevo.android.vhbuildertools.composeui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.raltevo.android.vhbuildertools.analytics3.LocalBackNavigation
import com.raltevo.android.vhbuildertools.creditcomplete.CompleteEventHandler
import com.raltevo.android.vhbuildertools.creditcomplete.CompleteScreenComposable
import com.raltevo.android.vhbuildertools.creditcomplete.CreditApplicationCompleteViewModel

/**
 * The credit application's complete screen (the credit-complete destination's content, under the name it
 * imports): the view model's state, its events going to [CompleteEventHandler] with the hosting activity and
 * the analytics service, as the application's other routes do.
 */
@Composable
fun PermissionStatusScreen(viewModel: CreditApplicationCompleteViewModel = hiltViewModel()) {
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val activity = LocalContext.current as Activity
    val analyticsService = LocalBackNavigation.current
    CompleteScreenComposable(uiState, CompleteEventHandler(analyticsService, uiState, activity))
}
