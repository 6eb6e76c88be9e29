/*
 * Builds the step-three credit agreement screen and wires it to its view model.
 * CreditApplicationScreen reads the view model's UI state and builds the event callback with
 * CreditEventHandler. It passes both to CreditScreen, along with the view model's error and
 * download flows. CreditScreen turns those flows into snackbars on one shared scaffold and lays
 * out the top bar and content. Back presses become BackClicked events, and HandleLifecycleEvents
 * forwards the host's lifecycle events to the view model. The remaining composables draw the
 * document download row, the credit limit text and the sign-in dialog.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.raltevo.android.vhbuildertools.app.CreditCompat
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.gw.ErrorMessage
import com.raltevo.android.vhbuildertools.components.ConfirmationDialog
import com.raltevo.android.vhbuildertools.components.Observe
import com.raltevo.android.vhbuildertools.components.showCreditLimitSuccess
import com.raltevo.android.vhbuildertools.composeutils.ComposeHelpers
import com.raltevo.android.vhbuildertools.filesave.DownloadedFile
import com.raltevo.android.vhbuildertools.download.displaySnackbars
import com.raltevo.android.vhbuildertools.analytics3.LocalBackNavigation
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.screens.CreditScreens
import com.raltevo.android.vhbuildertools.ew.CreditStatus
import com.raltevo.android.vhbuildertools.theme.CreditColorPalette
import com.raltevo.android.vhbuildertools.theme.InSnackbarColours
import com.raltevo.android.vhbuildertools.ui.ScreenSetup
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import kotlinx.coroutines.flow.Flow
import uk.co.ralvavio.nbrownapp.credit.feature.CreditApplicationActivity

@Composable
fun CreditScreen(
    uiState: CreditApplicationStepThreeUiState,
    onEvent: (CreditAgreementEvent) -> Unit,
    messages: Flow<ErrorMessage>,
    fileDownloadedMessages: Flow<DownloadedFile>
) {
    val scaffoldState = rememberScaffoldState()
    val snackbarHostState = scaffoldState.snackbarHostState
    // Keyed on the host state so every recomposition passes the same function. The bound reference
    // has the (message, actionLabel, duration) shape that SnackbarEffect takes.
    val showSnackbar = remember(snackbarHostState) { snackbarHostState::showSnackbar }
    val resources = ComposeHelpers.resources()
    val context = LocalContext.current
    // The as? cast gives null instead of throwing when the context is not an Activity.
    val activity = context as? Activity
    // Null when the application class does not implement CreditCompat; ScreenContent receives it
    // as it is.
    val downloadApp = context.applicationContext as? CreditCompat

    // Each ErrorMessage from messages is shown through SnackbarEffect, and the owner and STARTED
    // state are handed to the collector.
    LaunchCollectWithLifecycle(
        owner = LocalLifecycleOwner.current,
        flowWithLifecycle = messages,
        state = Lifecycle.State.STARTED
    ) {
        SnackbarEffect(it, showSnackbar, resources)
    }

    // Download results use the same scaffold state as the error messages, so they share one
    // snackbar host.
    displaySnackbars(fileDownloadedMessages, scaffoldState)

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { CreditTopBar(uiState, onEvent) },
        snackbarHost = { InSnackbarColours { SnackbarHost(it) } }
    ) {
        ScreenContent(uiState, onEvent, activity, downloadApp)
    }
}

@Composable
fun CreditApplicationScreen(
    navigator: com.raltevo.android.vhbuildertools.uo.d,
    viewModel: CreditAgreementViewModel = hiltViewModel(),
    exitBottomSheetResultRecipient: com.ramcosta.composedestinations.result.ResultRecipient<*, *>
) {
    // collectAsStateWithLifecycle recomposes this screen on each new state and collects only while
    // the lifecycle is at least STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Hard cast: the screen must be hosted in CreditApplicationActivity, or this throws
    // ClassCastException.
    val activity = (LocalContext.current as CreditApplicationActivity)
    val analytics =
        LocalBackNavigation.current
    // Rebuilt on each composition so the handler sees the latest uiState.
    val onEvent = CreditEventHandler(
        uiState,
        navigator,
        viewModel,
        activity,
        analytics
    )
    // eventChannel feeds the error snackbars and effectChannel feeds the downloaded-file
    // snackbars.
    CreditScreen(
        uiState = uiState,
        onEvent = onEvent,
        messages = viewModel.eventChannel,
        fileDownloadedMessages = viewModel.effectChannel
    )
    ScreenSetup(CreditScreens.StepThree)
    // Keyed on onEvent, so the back lambda is rebuilt whenever a new handler instance is created.
    val onBackPressed = remember(onEvent) { { onEvent(CreditAgreementEvent.BackClicked) } }
    // While this is composed, system back is sent to the view model as BackClicked instead of
    // running the default navigation.
    BackHandler(onBack = onBackPressed)
    exitBottomSheetResultRecipient.Observe()
    HandleLifecycleEvents(
        viewModel = viewModel
    )
}

/**
 * The clickable Surface overload in Material 1.x is experimental, which is why the opt-in is
 * needed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DocumentDownloadSection(
    title: String,
    buttonClickCallback: () -> Unit
) {
    Text(
        text = title,
        modifier = Modifier.padding(top = 20.dp),
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 28.sp
    )
    // The whole download row is one click target that runs buttonClickCallback.
    Surface(onClick = buttonClickCallback) {
        DownloadDocumentRow()
    }
    Divider(color = CreditColorPalette.divider, thickness = 1.dp)
}

@Composable
fun CreditLimitDetails(
    status: CreditStatus,
    creditLimit: String,
    apr: String
) {
    // ASSUMED_PASS selects the temporary-limit wording; any other status selects the final
    // wording. For example, ASSUMED_PASS with creditLimit "100" formats your_temp_credit_limit
    // with "100".
    val message = if (status == CreditStatus.ASSUMED_PASS) {
        AddressErrorStrings.your_temp_credit_limit
    } else {
        AddressErrorStrings.your_credit_limit_will_be
    }
    showCreditLimitSuccess(
        full = stringResource(message, creditLimit),
        apr = stringResource(
            AddressErrorStrings.your_APR_will_be,
            apr
        )
    )
}

@Composable
fun HandleLifecycleEvents(
    viewModel: CreditAgreementViewModel
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val activity = LocalContext.current as? Activity
    // Keyed on the owner: if it changes, the old observer is removed before a new one is added.
    // onDispose also removes it, so the lifecycle keeps no reference to the view model after this
    // leaves composition.
    DisposableEffect(lifecycleOwner) {
        // Called for every event; when added, the observer is also sent the events leading up to
        // the owner's current state. The activity passed along is the one captured when the effect
        // started.
        val observer = LifecycleEventObserver { _, event ->
            viewModel.onLifecycleEvent(event, activity)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

@Composable
fun LoginDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    ConfirmationDialog(
        title = stringResource(AddressErrorStrings.login_dialog_title),
        content = stringResource(AddressErrorStrings.login_dialog_content),
        confirmBtn = stringResource(AddressErrorStrings.login_dialog_confirm_btn),
        onConfirm = onConfirm,
        onDismiss = onDismiss
    )
}

/**
 * The step-three composables as the decompiled restart lambdas call them (`CreditComposables.X(args, composer,
 * changed)`), each running the source-level composable of CreditComposables.kt at the composer's position.
 */
object CreditComposables {

    /**
     * The two-button dialog with fixed texts. GUESSED: the sign-in dialog ([LoginDialog]), as step one's lambda with
     * the same captured `onConfirmation`/`onDismissRequest` calls its LoginDialog.
     */
    @JvmStatic
    fun ConfirmationDialog(onConfirmation: () -> Unit, onDismissRequest: () -> Unit, composer: p, changed: Int) =
        callComposable(composer) { LoginDialog(onConfirmation, onDismissRequest) }

    /**
     * The step-three composable that takes only the view model: [HandleLifecycleEvents]. GUESSED join: it is the
     * only one of that shape, as step one's lambda of the same shape (credit2.ViewModelContent) calls that step's
     * lifecycle observer (ObserveActivityEffects).
     */
    @JvmStatic
    fun CreditAgreementRoute(viewModel: CreditAgreementViewModel, composer: p, changed: Int) =
        callComposable(composer) { HandleLifecycleEvents(viewModel) }
}
