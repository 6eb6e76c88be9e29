package com.raltevo.android.vhbuildertools.bagwishlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.raltevo.android.vhbuildertools.a1.ya
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import kotlinx.coroutines.flow.Flow

/**
 * The product sheet's snackbars, as its compiled content ([BagSnackbarContent]) calls them: while the screen is at
 * least started, each of [messages] is shown on [scaffoldState] by [SnackbarEventHandler], whose snackbar actions
 * go to [onEvent].
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun HandleSnackbarMessages(
    scaffoldState: ya,
    messages: Flow<SnackbarMessage>,
    onEvent: (NavigationEvent) -> Unit,
    composer: p,
    changed: Int,
) = callComposable(composer) { SnackbarMessages(scaffoldState, messages, onEvent) }

@Composable
private fun SnackbarMessages(scaffoldState: ya, messages: Flow<SnackbarMessage>, onEvent: (NavigationEvent) -> Unit) {
    val resources = LocalContext.current.resources
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(messages, lifecycleOwner) {
        val handler = SnackbarEventHandler(scaffoldState, resources, onEvent)
        messages.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { handler(it) }
    }
}
