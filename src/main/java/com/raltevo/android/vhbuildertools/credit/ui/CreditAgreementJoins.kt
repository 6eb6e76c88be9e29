package com.raltevo.android.vhbuildertools.credit.ui

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.common.NetworkError
import com.raltevo.android.vhbuildertools.common.NetworkErrorMessage
import com.raltevo.android.vhbuildertools.common.ResourceErrorMessage
import com.raltevo.android.vhbuildertools.credit.CreditRepository
import com.raltevo.android.vhbuildertools.ew.CreditStatus
import com.raltevo.android.vhbuildertools.gw.ErrorMessage
import com.raltevo.android.vhbuildertools.gw.NavigationDefaults
import com.raltevo.android.vhbuildertools.network3.Result2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.credit.data.acceptagreement.AcceptAgreementResponse
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckResponse

/** The step-three screen's event type: [CreditComposables]' name for [UiActionBase]. */
typealias CreditAgreementEvent = UiActionBase

/** The document's title string resource: [LoadDocumentsCoroutine] builds each document with its title as the id. */
val Document.titleResId: Int
    get() = id

/** Where the document's PDF comes from: the request that loads it ([Document.getPdf]). */
val Document.url: suspend () -> Result2<*>
    get() = getPdf

/** [CreditAgreementViewModel.creditRepo] under the names `acceptCreditAgreement` calls it by. */
internal val CreditAgreementViewModel.creditRepository: CreditAgreementRepository
    get() = CreditAgreementRepository(creditRepo)

/** [CreditRepository.acceptAgreement] with the argument names of the agreement step. */
internal class CreditAgreementRepository(private val repository: CreditRepository) {
    suspend fun acceptAgreement(
        interestRate: String,
        creditStatus: CreditStatus,
        storeData: Boolean,
    ): Result2<AcceptAgreementResponse> = repository.acceptAgreement(interestRate, creditStatus, storeData)
}

/**
 * Sends a one-off message to the step's snackbar flow ([CreditAgreementViewModel.eventChannel]) in the
 * shapes [SnackbarEffect] shows: the connection error becomes [NetworkErrorMessage], a plain
 * [ErrorMessage] its [ResourceErrorMessage]; any other message is not a snackbar message.
 */
internal suspend fun MutableSharedFlow<ErrorMessage>.send(message: NavigationDefaults) {
    emit(
        when (message) {
            is NetworkErrorMessage, is ResourceErrorMessage -> message
            is ErrorMessage -> ResourceErrorMessage(message.messageResId)
            is NetworkError -> NetworkErrorMessage
            else -> throw IllegalArgumentException("Not a snackbar message: $message")
        }
    )
}

/** Accepts the agreement in the view model's scope ([CreditEventHandler]'s launch block). */
internal class AcceptCreditAgreementCoroutine(
    private val viewModel: CreditAgreementViewModel,
    private val onAgreementAccepted: (CreditCheckResponse) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.acceptCreditAgreement(onAgreementAccepted)
    }
}

/**
 * The step's lifecycle handling (as [LifecycleObserverEffect]): pausing clears the accepted terms,
 * resuming restores them only while the login dialog is showing. Otherwise each time the step shows
 * again, [ContinueSetupCoroutine] keeps a signed-in customer on it and closes it for a guest (as step
 * one's LaunchLoginCoroutine). GUESSED: every resume, as step one's; launched in viewModelScope.
 */
fun CreditAgreementViewModel.onLifecycleEvent(event: Lifecycle.Event, activity: Activity?) {
    when (event) {
        Lifecycle.Event.ON_PAUSE -> setAgreed(false)
        Lifecycle.Event.ON_RESUME -> if (uiState.value.showLoginDialog) setAgreed(true)
        else viewModelScope.launch { ContinueSetupCoroutine(this@onLifecycleEvent, activity)() }
        else -> Unit
    }
}

/** The document's title string resource, as the document details read it. */
val Document.titleRes: Int
    get() = id

/** The download click of one document ([DownloadDocumentAction]), as the document details name it. */
typealias DocumentDownloadClick = DownloadDocumentAction

/** Opens a tapped link of a document's HTML in the app's web view (credit2's [com.raltevo.android.vhbuildertools.credit2.CreditCompatLauncher]). */
typealias DocumentLinkHandler = com.raltevo.android.vhbuildertools.credit2.CreditCompatLauncher
