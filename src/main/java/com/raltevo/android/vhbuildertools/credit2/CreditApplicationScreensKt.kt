/*
 * Builds the first step of a credit application as Jetpack Compose screens. CreditApplicationRoute
 * connects a CreditCheckViewModel to the stateless CreditApplicationContent: it collects the view
 * model's uiState and wraps viewModel.onEvent in one onEvent lambda that the sections share. It
 * also routes bottom-sheet navigation results either to the view model or to the
 * LocalBackNavigation service. CreditApplicationContent lays out the header, address, date of
 * birth, documents and action buttons in one scrolling column, and shows snackbars from the
 * messages flow while the screen is started. ObserveActivityEffects forwards lifecycle events to
 * the view model for as long as it stays in composition.
 */
package com.raltevo.android.vhbuildertools.credit2

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.android.vhbuildertools.analytics3.LocalBackNavigation
import com.raltevo.android.vhbuildertools.app.CreditCompat
import com.raltevo.android.vhbuildertools.banner.MessageBannerType
import com.raltevo.android.vhbuildertools.credit.R
import com.raltevo.android.vhbuildertools.designsystem.DocumentLinks
import com.raltevo.android.vhbuildertools.designsystem.MessageBanner
import com.raltevo.android.vhbuildertools.designsystem.PrimaryButton
import com.raltevo.android.vhbuildertools.designsystem.SecondaryTextButton
import com.raltevo.android.vhbuildertools.dialogs.ConfirmationDialog
import com.raltevo.android.vhbuildertools.dialogs.ExitBottomSheetHandler
import com.raltevo.android.vhbuildertools.download.FileDownloadedSnackbar
import com.raltevo.android.vhbuildertools.screens.CreditScreen
import com.raltevo.android.vhbuildertools.theme.AppColors
import com.raltevo.android.vhbuildertools.theme.AppTextSizes
import com.raltevo.android.vhbuildertools.theme.InSnackbarColours
import com.raltevo.android.vhbuildertools.ui.IllustratedHeader
import com.raltevo.android.vhbuildertools.ui.TrackScreenView
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import uk.co.ralvavio.nbrownapp.credit.feature.CreditApplicationActivity

/**
 * Entry composable that owns the view model wiring; everything below it receives plain state and
 * the onEvent callback rather than the view model.
 */
@Composable
fun CreditApplicationRoute(
    navigator: DestinationsNavigator,
    viewModel: CreditCheckViewModel,
    manualPreviousAddressResultRecipient: ResultRecipient<*, *>,
    dateOfBirthBottomSheetRecipient: ResultRecipient<*, *>,
    changeHomeAddressBottomSheetResultRecipient: ResultRecipient<*, *>,
    exitBottomSheetResultRecipient: ResultRecipient<*, *>
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // uiState keeps its last value while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Hard cast: this composable must be hosted in CreditApplicationActivity, otherwise it throws
    // ClassCastException on first composition.
    val activity = LocalContext.current as CreditApplicationActivity
    val analyticsService = LocalBackNavigation.current

    // Because the lambda captures uiState, it is rebuilt on each recomposition, and each event is
    // handed to the view model together with the state from the latest composition.
    val onEvent: (CreditEvent) -> Unit = { event ->
        viewModel.onEvent(event, uiState, activity, analyticsService, navigator)
    }

    // The flows are passed through uncollected, so the content decides when to collect them.
    CreditApplicationContent(
        navigator = navigator,
        uiState = uiState,
        onEvent = onEvent,
        messages = viewModel.messages,
        fileDownloadedMessages = viewModel.fileDownloadedMessages
    )

    TrackScreenView(CreditScreen.APPLICATION)

    // Handle BottomSheet Results
    manualPreviousAddressResultRecipient.onNavResult { result ->
        viewModel.onManualPreviousAddressResult(result)
    }

    // Unlike the address results, the date-of-birth and exit sheet results go to the
    // LocalBackNavigation service rather than the view model.
    dateOfBirthBottomSheetRecipient.onNavResult { result ->
        analyticsService.onDateOfBirthSheetResult(result)
    }

    exitBottomSheetResultRecipient.onNavResult { result ->
        analyticsService.onExitSheetResult(result)
    }

    changeHomeAddressBottomSheetResultRecipient.onNavResult { result ->
        viewModel.onChangeHomeAddressResult(result)
    }

    // The exit sheet recipient is also given to ExitBottomSheetHandler, in addition to the
    // onNavResult registration above.
    ExitBottomSheetHandler(exitBottomSheetResultRecipient)

    // Keyed on onEvent, which is a new lambda on each recomposition, so onBack is recreated along
    // with it and never calls an outdated onEvent.
    val onBack = remember(onEvent) { { onEvent(CreditEvent.Back) } }
    // System back is turned into the same CreditEvent.Back that the toolbar arrow sends, so both
    // paths go through the view model.
    BackHandler(onBack = onBack)

    // Handle one-time effects
    ObserveActivityEffects(viewModel = viewModel)
}

@Composable
fun CreditApplicationContent(
    navigator: DestinationsNavigator,
    uiState: CreditApplicationStepOneUiState,
    onEvent: (CreditEvent) -> Unit,
    messages: Flow<HCMsg>,
    fileDownloadedMessages: Flow<com.raltevo.android.vhbuildertools.filesave.DownloadedFile>
) {
    val scaffoldState = rememberScaffoldState()
    val snackbarHostState = scaffoldState.snackbarHostState
    // The method reference is bound to the current host state and is only rebuilt if scaffoldState
    // hands back a different SnackbarHostState.
    val showSnackbar = remember(snackbarHostState) { snackbarHostState::showSnackbar }
    val context = LocalContext.current
    val resources = context.resources
    // Safe casts: in a preview or other non-Activity context these are null, and the login dialog
    // below is then never shown.
    val activity = context as? Activity
    val application = context.applicationContext as? CreditCompat

    // Messages are only shown while the screen is at least started
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, the effect starts once per entry into composition; repeatOnLifecycle cancels
    // collection on stop and restarts it on each return to STARTED.
    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // showSnackbar suspends until the snackbar is dismissed, so messages are displayed one
            // at a time, each with no action label and Long duration.
            messages.collect { message ->
                showSnackbar(message.asString(resources), null, SnackbarDuration.Long)
            }
        }
    }

    // File Downloaded Observation
    FileDownloadedSnackbar(fileDownloadedMessages, scaffoldState)

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                // The app theme's text style is in the primary colour, the bar's own: the title takes the bar's content colour.
                title = { Text(stringResource(R.string.apply), color = MaterialTheme.colors.onPrimary) },
                navigationIcon = {
                    IconButton(onClick = { onEvent(CreditEvent.Back) }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        snackbarHost = { InSnackbarColours { SnackbarHost(it) } }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // Section order on screen is header, address, date of birth, documents, then buttons;
            // canApply is what ActionButtons receives as showContinue.
            ApplyForCreditHeader(uiState.customerName)
            AddressSection(uiState.address, onEvent)
            DateOfBirthSection(uiState.dateOfBirth, onEvent)
            DocumentsList(navigator, uiState.documents, uiState, onEvent)
            ActionButtons(uiState.canApply, uiState, onEvent)
        }
        // Drawn inside the Scaffold content on top of the column, only when the state asks for it
        // and both casts above succeeded; confirming hands the activity to the application's
        // startLogin.
        if (uiState.showLoginDialog && activity != null && application != null) {
            LoginDialog(
                onConfirm = { application.startLogin(activity) },
                onDismiss = { onEvent(CreditEvent.LoginDialogDismissed) }
            )
        }
    }
}

/**
 * Error banner with an empty title; when show is true it offers a try-again button, and tapping it
 * passes CreditEvent.RetryLoadingDocuments to onDismiss.
 */
@Composable
fun ErrorBanner(show: Boolean, onDismiss: (CreditEvent) -> Unit) {
    Column {
        MessageBanner(
            type = MessageBannerType.ERROR,
            modifier = Modifier.padding(horizontal = 16.dp),
            title = {},
            content = {
                if (show) {
                    TextButton(onClick = { onDismiss(CreditEvent.RetryLoadingDocuments) }) {
                        Text(stringResource(R.string.try_again))
                    }
                }
            }
        )
        // Keeps a 16dp gap below the banner whether or not the button is shown.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * ConfirmationDialog takes its texts positionally, in the order title, content, then
 * confirm-button label.
 */
@Composable
fun LoginDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    ConfirmationDialog(
        stringResource(R.string.login_dialog_title),
        stringResource(R.string.login_dialog_content),
        stringResource(R.string.login_dialog_confirm_btn),
        onConfirm,
        onDismiss
    )
}

/**
 * Shows either the document links or, when uiState.hasDocumentError is set, only the retry banner;
 * the two never appear together.
 */
@Composable
fun DocumentsList(
    navigator: DestinationsNavigator,
    documents: List<DocumentItem>,
    uiState: CreditApplicationStepOneUiState,
    onEvent: (CreditEvent) -> Unit
) {
    val analyticsService = LocalBackNavigation.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Each DocumentItem is converted with DocumentUiModel.from on every recomposition of this
        // column; an empty list yields an empty DocumentLinks.
        val documentModels = documents.map { document -> DocumentUiModel.from(document) }

        if (uiState.hasDocumentError) {
            Spacer(modifier = Modifier.padding(8.dp))
            ErrorBanner(true, onEvent)
        } else {
            // Shown, click and download callbacks all go to the analytics service, which is given
            // the navigator or onEvent to act on.
            DocumentLinks(
                documents = documentModels,
                onDocumentShown = { document -> analyticsService.trackDocumentShown(document) },
                onDocumentClick = { document -> analyticsService.onDocumentClicked(document, navigator) },
                onDownloadClick = { document -> analyticsService.onDownloadClicked(document, onEvent) }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Info banner with no title and empty content, placed under the links.
            MessageBanner(
                type = MessageBannerType.INFO,
                modifier = Modifier.padding(horizontal = 16.dp),
                content = {}
            )
        }
    }
}

/**
 * The Apply button appears only when showContinue is true and there is no document error; the
 * cancel button is drawn unconditionally.
 */
@Composable
fun ActionButtons(
    showContinue: Boolean,
    uiState: CreditApplicationStepOneUiState,
    onEvent: (CreditEvent) -> Unit
) {
    Column {
        if (showContinue && !uiState.hasDocumentError) {
            Spacer(modifier = Modifier.height(20.dp))
            // For example, canApply true with hasDocumentError false shows Apply then Cancel;
            // either condition failing leaves only Cancel with its top spacer.
            PrimaryButton(
                text = stringResource(R.string.apply),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                onClick = remember(onEvent) { { onEvent(CreditEvent.Apply) } }
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        SecondaryTextButton(
            text = stringResource(R.string.cancel_application),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            textColor = AppColors.cancelAction,
            onClick = remember(onEvent) { { onEvent(CreditEvent.CancelApplication) } }
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * The uiState parameter here is the address form data, not the whole screen state.
 */
@Composable
fun AddressSection(uiState: CreditCardFormData, onEvent: (CreditEvent) -> Unit) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 20.dp)
            .fillMaxSize()
    ) {
        Text(
            text = stringResource(R.string.home_address),
            modifier = Modifier.fillMaxWidth(),
            fontSize = AppTextSizes.sectionTitle,
            fontWeight = FontWeight.SemiBold
        )
    }
    // The address form (home address, move-in month and year, previous address) is a sibling of the
    // title Column, so it sits outside that Column's 16dp horizontal and 20dp vertical padding.
    CreditFormContent2(uiState, onEvent)()
}

/**
 * The whole card row is the tap target for changing the date of birth; a null date shows an empty
 * row that can still be tapped.
 */
@Composable
fun DateOfBirthSection(date: LocalDate?, onClick: (CreditEvent) -> Unit) {
    Column {
        Text(
            text = stringResource(R.string.date_of_birth),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            fontSize = AppTextSizes.sectionTitle,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.height(8.dp))
        Card(elevation = 1.dp) {
            Text(
                text = date?.toString().orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick(CreditEvent.ChangeDateOfBirth) }
                    .padding(16.dp)
            )
        }
    }
}

/**
 * The customer name is substituted into the apply_for_credit_account string resource as its format
 * argument.
 */
@Composable
fun ApplyForCreditHeader(name: String) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxSize()
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        IllustratedHeader(
            1,
            stringResource(R.string.apply_for_credit_account, name),
            stringResource(R.string.a_couple_questions_before_you_apply)
        )
    }
}

/**
 * DisposableEffect is keyed on lifecycleOwner, so a new owner gets a fresh observer and the old
 * one is removed in onDispose, which stops events from reaching the view model after this
 * composable leaves.
 */
@Composable
fun ObserveActivityEffects(viewModel: CreditCheckViewModel) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val activity = LocalContext.current as? Activity

    DisposableEffect(lifecycleOwner) {
        // activity may be null when the context is not an Activity, and it is passed on as is.
        val observer = LifecycleEventObserver { _, event ->
            viewModel.onLifecycleEvent(event, activity)
        }
        // On registration the lifecycle replays events up to its current state, so the view model
        // also sees the events that happened before this effect ran.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
