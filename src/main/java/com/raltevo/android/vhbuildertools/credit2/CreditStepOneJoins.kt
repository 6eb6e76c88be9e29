package com.raltevo.android.vhbuildertools.credit2

import android.app.Activity
import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.auth2.LoginIntentFactory
import com.raltevo.android.vhbuildertools.common.NetworkError
import com.raltevo.android.vhbuildertools.compat.CreditCompat
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.gw.ErrorMessage
import com.raltevo.android.vhbuildertools.shop2.NavigationResult
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.raltevo.android.vhbuildertools.ew.CreditStatus
import com.raltevo.android.vhbuildertools.lv.AddressSearchItem
import com.raltevo.android.vhbuildertools.lv.ContainerSearchItem
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.network3.ErrorResult
import com.raltevo.android.vhbuildertools.network3.Result2
import com.raltevo.android.vhbuildertools.network3.Success
import com.raltevo.android.vhbuildertools.uo.d
import java.io.IOException
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.core.network.SessionExpiredException
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckRequest
import uk.co.ralvavio.nbrownapp.credit.feature.CreditApplicationActivity
import com.raltevo.android.vhbuildertools.screens.downloadDocument

// The names the step-one screen (CreditApplicationScreensKt) reads, joined to the view model,
// state and events of this package.

/** The brand's credit account name the header greets with ([CreditApplicationStepOneUiState.creditAccountTitle]). */
val CreditApplicationStepOneUiState.customerName: String
    get() = creditAccountTitle

/** The address part of the step ([CreditApplicationStepOneUiState.addressesUiState]). */
val CreditApplicationStepOneUiState.address: CreditCardFormData
    get() = addressesUiState

/** True when the credit check can start: the addresses are complete and no check is running. */
val CreditApplicationStepOneUiState.canApply: Boolean
    get() = addressesUiState.isComplete && !performingCreditCheck

/** True when the documents failed to load ([CreditApplicationStepOneUiState.errorState]). */
val CreditApplicationStepOneUiState.hasDocumentError: Boolean
    get() = errorState

/** The Apply button: run the credit check. */
object CheckCredit : CreditEvent()

/** The cancel button: ask whether to leave the application (the exit confirmation sheet). */
object CancelApplication : CreditEvent()

/** A tap on the home address: open the change-address sheet. */
object ShowChangeAddressBottomSheet : CreditEvent()

/** A tap on the date of birth: open the date-of-birth sheet. */
object ShowDateOfBirthBottomSheet : CreditEvent()

/** The sign-in dialog was dismissed without signing in. */
object LoginDialogDismissed : CreditEvent()

/** The system or app-bar back ([NavigateBack]). */
val CreditEvent.Companion.Back: CreditEvent
    get() = NavigateBack.instance

/** [CheckCredit] as the Apply button sends it. */
val CreditEvent.Companion.Apply: CreditEvent
    get() = CheckCredit

/** [CancelApplication] as the cancel button sends it. */
val CreditEvent.Companion.CancelApplication: CreditEvent
    get() = com.raltevo.android.vhbuildertools.credit2.CancelApplication

/** [ShowChangeAddressBottomSheet] as the address card sends it. */
val CreditEvent.Companion.ChangeHomeAddress: CreditEvent
    get() = ShowChangeAddressBottomSheet

/** [ShowDateOfBirthBottomSheet] as the date-of-birth card sends it. */
val CreditEvent.Companion.ChangeDateOfBirth: CreditEvent
    get() = ShowDateOfBirthBottomSheet

/** [LoginDialogDismissed] as the sign-in dialog sends it. */
val CreditEvent.Companion.LoginDialogDismissed: CreditEvent
    get() = com.raltevo.android.vhbuildertools.credit2.LoginDialogDismissed

/** [RetryDocument] as the error banner's retry sends it. */
val CreditEvent.Companion.RetryLoadingDocuments: CreditEvent
    get() = RetryDocument.instance

/** A snackbar message of the step: a [NetworkError] or an [ErrorMessage] ([CreditCheckViewModel.messages]). */
typealias HCMsg = Any

/** The text of a snackbar message: the connection error's text, or an [ErrorMessage]'s string. */
internal fun HCMsg.asString(resources: Resources): String = when (this) {
    is NetworkError -> resources.getString(AddressErrorStrings.network_connection_message)
    is ErrorMessage -> resources.getString(messageResId)
    else -> toString()
}

/**
 * One document of the step: its title ([position], a string resource), [snippet] and full [html], downloadable when
 * [download] is set; [index] is its place in the step's documents (set by the list that shows it).
 */
class DocumentUiModel(
    val position: Int,
    val snippet: String,
    val html: String,
    val download: (suspend () -> Result2<*>)?,
    val index: Int = 0,
) {
    /** This document as the [index]th of the list. */
    fun at(index: Int) = DocumentUiModel(position, snippet, html, download, index)

    companion object {
        fun from(document: DocumentItem): DocumentUiModel =
            DocumentUiModel(document.position, document.snippet, document.html, document.action)
    }
}

/**
 * The step's events (as [CreditApplicationEventHandler] maps them, with the route's
 * [DestinationsNavigator]; [activity] is the hosting CreditApplicationActivity). Back is ignored
 * while a credit check is in flight. The sheets are reached by
 * their route strings (changeaddressnav's ExitConfirmationBottomSheet, DateOfBirthBottomSheet,
 * ChangeAddressBottomSheet), so this file does not wait on those destinations to compile.
 * The move-in month and year, the previous address (search, result, by hand, removed) and the credit check
 * ([checkCredit]) go as the first-commit CreditApplicationEventHandler has them; that handler stays out of the
 * build (its navigator and address names are another version's).
 * [RetryDocument] loads the documents that failed again ([RefreshResultsRoutine]); [ItemSelectedEvent] (a document's
 * download, [ItemSelectTracker]) saves the document's PDF where the customer picks, named after its title (as
 * DownloadPdfAction does for an accordion item).
 */
fun CreditCheckViewModel.onEvent(
    event: CreditEvent,
    uiState: CreditApplicationStepOneUiState,
    activity: Activity,
    @Suppress("UNUSED_PARAMETER") analyticsService: AnalyticsService,
    navigator: DestinationsNavigator,
) {
    when (event) {
        NavigateBack.instance -> if (!uiState.performingCreditCheck) activity.finish()
        CancelApplication -> navigator.navigate("exit_confirmation_bottom_sheet")
        ShowDateOfBirthBottomSheet -> navigator.navigate("date_of_birth_bottom_sheet")
        ShowChangeAddressBottomSheet -> navigator.navigate(
            "change_address_bottom_sheet/${android.net.Uri.encode(uiState.addressesUiState.selectedAddressId.orEmpty())}"
        )
        LoginDialogDismissed -> viewModelScope.launch(block = LaunchLoginCoroutine(this, activity))
        is MonthSelected -> updateForm { it.copy(movedInMonth = event.month) }
        is YearSelected -> updateForm { it.copy(movedInYear = event.year) }
        ApplyClicked -> updateForm { it.copy(previousAddress = null) }
        EnterPreviousAddressManually.instance -> navigator.navigate("manual_previous_address_bottom_sheet")
        is SearchEvent -> {
            updateForm { it.copy(searchQuery = event.query) }
            // A new query cancels the earlier search; an empty one clears the results.
            searchJob?.cancel()
            if (event.query.isNotEmpty()) searchJob = viewModelScope.launch { searchAddresses(event.query) }
            else updateSearchResults(emptyList())
        }
        is ResultEvent -> when (val result = event.result) {
            is AddressSearchItem -> viewModelScope.launch { selectAddress(result) }
            is ContainerSearchItem -> viewModelScope.launch { expandContainer(result) }
            else -> Unit
        }
        CheckCredit -> checkCredit(navigator as? d ?: d(navigator))
        RetryDocument.instance -> viewModelScope.launch { RefreshResultsRoutine(this@onEvent).run() }
        is ItemSelectedEvent -> event.item.title.let { title ->
            downloadDocument(activity as CreditApplicationActivity, "$title.pdf", event.item.action, { uri ->
                viewModelScope.launch { eventChannel.send(com.raltevo.android.vhbuildertools.filesave.DownloadedFile(title, uri)) }
            }, RetryDownloadAction(this))
        }
        else -> Unit
    }
}

private fun CreditCheckViewModel.updateForm(update: (CreditCardFormData) -> CreditCardFormData) {
    uiState.value = uiState.value.copy(addressesUiState = update(uiState.value.addressesUiState))
}

/**
 * The Apply button: once the addresses are complete and no check runs, sends the time at the home address
 * (whole years and months from the move-in month to this month), the previous address and the bag ([cart]) to
 * the credit check. FAIL opens the declined screen; any other decision step two with the customer's name, home
 * address and the decision. An expired session is flagged in the state; other failures go to the snackbar.
 */
fun CreditCheckViewModel.checkCredit(navigator: d) {
    val form = uiState.value.addressesUiState
    if (uiState.value.performingCreditCheck || !form.isComplete) return
    val home = form.selectedAddress ?: return
    val month = form.movedInMonth ?: return
    val year = form.movedInYear ?: return
    uiState.value = uiState.value.copy(performingCreditCheck = true)
    viewModelScope.launch {
        val movedIn = LocalDate.of(year.value, month, 1)
        val thisMonth = LocalDate.now().withDayOfMonth(1)
        val years = ChronoUnit.YEARS.between(movedIn, thisMonth).toInt()
        val months = ChronoUnit.MONTHS.between(movedIn, thisMonth).toInt() - years * 12
        val previous = form.previousAddress?.let {
            CreditCheckRequest.PreviousAddress(
                it.flatNumber, it.houseName, it.houseNumber, it.addressLine1, it.addressLine2, it.addressLine3,
                it.town, it.county, it.postcode, it.isoCountryCode
            )
        }
        val result = creditRepository.checkCredit(CreditCheckRequest.TimeAtCurrentAddress(years, months), previous, cart)
        uiState.value = uiState.value.copy(performingCreditCheck = false)
        when (result) {
            is Success -> if (result.data.status == CreditStatus.FAIL) NavigateToHomeAction(navigator).invoke()
            else NavigateToCreditResult(navigator).invoke(customerFullName, home, result.data)
            is ErrorResult -> when (result.exception) {
                is SessionExpiredException -> uiState.value = uiState.value.copy(sessionExpired = true)
                is IOException -> errorEvents.emit(NetworkError)
                else -> errorEvents.emit(ErrorMessage(AddressErrorStrings.generic_error_message))
            }
            else -> Unit
        }
    }
}

/** The change-address sheet's answer: the chosen address becomes the home address ([IdAddressResultHandler]). */
fun CreditCheckViewModel.onChangeHomeAddressResult(result: NavigationResult) {
    IdAddressResultHandler(this).invoke(result)
}

/**
 * The screen's lifecycle (LifecycleEventMap: ON_RESUME alone): each time the step shows again, back from the
 * sign-in screen too, [LaunchLoginCoroutine] keeps a signed-in customer on it and closes it for a guest.
 * GUESSED: launched in viewModelScope (the scope it is handed is not in the tree).
 */
fun CreditCheckViewModel.onLifecycleEvent(event: Lifecycle.Event, activity: Activity?) {
    if (event == Lifecycle.Event.ON_RESUME) viewModelScope.launch(block = LaunchLoginCoroutine(this, activity))
}

/**
 * Analytics of the date-of-birth sheet's answer: the first commit's [AnalyticsResultTracker] (a sheet left without an
 * answer, or answered false, is tracked as Unsuccessful Result). GUESSED: this sheet's handler, the route's one result
 * handler besides the exit sheet's.
 */
fun AnalyticsService.onDateOfBirthSheetResult(result: NavigationResult) = AnalyticsResultTracker(this).invoke(result)

/**
 * Analytics of the exit sheet's answer: the first commit's [AnalyticsResultListener] (the sheet left without an answer,
 * or answered false, is logged as Start Application: the customer stays), the exit sheet's handler as its twin
 * bottomsheet2.ResultAnalyticsHandler, which logs the same event for the same answers.
 */
fun AnalyticsService.onExitSheetResult(result: NavigationResult) = AnalyticsResultListener(this).invoke(result)

/** Analytics of a document link shown. No analytics event for it exists in the tree: records nothing. */
@Suppress("UNUSED_PARAMETER")
fun AnalyticsService.trackDocumentShown(document: DocumentUiModel) = Unit

/**
 * A document's Read more: the first commit's [ItemClickTracker] tracks it ([ReadMoreCta], by its title) and opens
 * it in the terms sheet (TermsAndConditionsDestination, by its index).
 */
fun AnalyticsService.onDocumentClicked(document: DocumentUiModel, navigator: DestinationsNavigator) {
    ItemClickTracker(this, navigator as? d ?: d(navigator)).invoke(document.index, document.asItem())
}

/**
 * A document's Download PDF: the first commit's [ItemSelectTracker] tracks it ([DownloadPdfCta], by its title) and
 * sends it to the screen's events ([ItemSelectedEvent]).
 */
fun AnalyticsService.onDownloadClicked(document: DocumentUiModel, onEvent: (CreditEvent) -> Unit) {
    ItemSelectTracker(this, onEvent).invoke(document.asItem())
}

/**
 * [document] as the trackers take it: its title (the string the list shows), snippet, text and PDF download (a
 * document without one is never downloaded: its action fails).
 */
private fun DocumentUiModel.asItem() = ResultListItem(
    AppContextHolder.context.getString(position), snippet, html, download ?: { ErrorResult(IllegalStateException("No PDF")) },
)

/** Opens the sign-in screen over [activity]. */
@Suppress("UnusedReceiverParameter")
fun CreditCompat.startLogin(activity: Activity) {
    activity.startActivity(LoginIntentFactory.createLoginIntent(activity, null))
}
