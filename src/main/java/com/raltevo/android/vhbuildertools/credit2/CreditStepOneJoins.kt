package com.raltevo.android.vhbuildertools.credit2

import android.app.Activity
import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.auth.AuthState
import com.raltevo.android.vhbuildertools.auth2.LoginIntentFactory
import com.raltevo.android.vhbuildertools.common.NetworkError
import com.raltevo.android.vhbuildertools.compat.CreditCompat
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.gw.ErrorMessage
import com.raltevo.android.vhbuildertools.shop2.NavigationResult
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.launch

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

/** The download button of [document]. */
class DownloadDocument(val document: DocumentUiModel) : CreditEvent()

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

/** One document link of the step: [title] (the item's snippet) at [position], downloadable when [download] is set. */
class DocumentUiModel(
    val position: Int,
    val title: String,
    val html: String,
    val download: (suspend () -> Any?)?,
) {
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
 * Not handled here yet: [CheckCredit] (the credit check needs the basket and application info the
 * view model does not hold), [RetryDocument] and [DownloadDocument] (the view model loads no documents).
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
        LoginDialogDismissed -> viewModelScope.launch {
            LoginOrFinishCoroutine(authManager.authState.value is AuthState, this@onEvent, activity).invoke(this)
        }
        else -> Unit
    }
}

/** The change-address sheet's answer: the chosen address becomes the home address ([IdAddressResultHandler]). */
fun CreditCheckViewModel.onChangeHomeAddressResult(result: NavigationResult) {
    IdAddressResultHandler(this).invoke(result)
}

/**
 * The screen's lifecycle. GUESSED: nothing to do: the sign-in state is already followed from the view
 * model's init, and the view model loads no documents.
 */
@Suppress("UNUSED_PARAMETER")
fun CreditCheckViewModel.onLifecycleEvent(event: Lifecycle.Event, activity: Activity?) = Unit

/** Analytics of the date-of-birth sheet's answer. No analytics event for it exists in the tree: records nothing. */
@Suppress("UNUSED_PARAMETER")
fun AnalyticsService.onDateOfBirthSheetResult(result: NavigationResult) = Unit

/** Analytics of the exit sheet's answer. No analytics event for it exists in the tree: records nothing. */
@Suppress("UNUSED_PARAMETER")
fun AnalyticsService.onExitSheetResult(result: NavigationResult) = Unit

/** Analytics of a document link shown. No analytics event for it exists in the tree: records nothing. */
@Suppress("UNUSED_PARAMETER")
fun AnalyticsService.trackDocumentShown(document: DocumentUiModel) = Unit

/** Opens [document] in the terms sheet (TermsAndConditionsDestination, by its index). */
@Suppress("UnusedReceiverParameter")
fun AnalyticsService.onDocumentClicked(document: DocumentUiModel, navigator: DestinationsNavigator) {
    navigator.navigate("terms_and_conditions_bottom_sheet/${document.position}")
}

/** Sends the download of [document] to the screen's events. */
@Suppress("UnusedReceiverParameter")
fun AnalyticsService.onDownloadClicked(document: DocumentUiModel, onEvent: (CreditEvent) -> Unit) {
    onEvent(DownloadDocument(document))
}

/** Opens the sign-in screen over [activity]. */
@Suppress("UnusedReceiverParameter")
fun CreditCompat.startLogin(activity: Activity) {
    activity.startActivity(LoginIntentFactory.createLoginIntent(activity, null))
}
