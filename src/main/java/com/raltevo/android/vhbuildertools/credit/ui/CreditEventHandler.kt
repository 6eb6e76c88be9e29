/*
 * Maps each UI action of the credit agreement step to its effect: back navigation, terms
 * validation and agreement acceptance, exit confirmation, document paging, document reload, PDF
 * download and terms checkbox changes. Back and paging checks read the uiState captured when this
 * handler was built. Terms validation and checkbox changes instead read and replace
 * viewModel.mutableUiState.value, so they see the current terms flag even when the captured state
 * is older.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.changeaddressnav.ExitConfirmationBottomSheet
import com.raltevo.android.vhbuildertools.creditapplication.AnalyticsEvents
import com.raltevo.android.vhbuildertools.screens.downloadFile
import com.raltevo.android.vhbuildertools.screens.enqueueRequest
import uk.co.ralvavio.nbrownapp.credit.feature.CreditApplicationActivity

internal class CreditEventHandler(
    private val uiState: CreditApplicationStepThreeUiState,
    private val navigator: com.raltevo.android.vhbuildertools.uo.d,
    private val viewModel: CreditAgreementViewModel,
    private val activity: CreditApplicationActivity,
    private val analyticsService: AnalyticsService,
) : (UiActionBase) -> Unit {

    override fun invoke(event: UiActionBase) {
        when (event) {
            is BackEvent -> {
                // Back does nothing while performingAcceptCreditAgreement is true in the captured
                // state.
                if (!uiState.performingAcceptCreditAgreement) {
                    navigator.b()
                }
            }

            is ToggleTermsEvent -> {
                val onAgreementAccepted = CreditCheckResponseNavigationCallback(navigator)
                val mutableUiState = viewModel.mutableUiState
                // hasError is the inverse of acceptance: unaccepted terms set it to true, and
                // accepted terms reset it to false, clearing any earlier error.
                val hasError = !mutableUiState.value.userHasAcceptedTerms
                mutableUiState.l(mutableUiState.value.copy(hasError = hasError))
                // The agreement is only accepted once the user has accepted the terms
                if (!hasError) {
                    // Hands AcceptCreditAgreementCoroutine, carrying the view model and the
                    // navigation callback built above, to v7.c.q together with oa.w.K(viewModel).
                    com.raltevo.android.vhbuildertools.v7.c.q(
                        com.raltevo.android.vhbuildertools.oa.w.K(viewModel),
                        null,
                        null,
                        AcceptCreditAgreementCoroutine(viewModel, onAgreementAccepted, null),
                        3,
                    )
                }
            }

            is ExitEvent -> {
                // The analytics event is recorded before the exit confirmation sheet is requested.
                analyticsService.trackEvent(AnalyticsEvents.EXIT_CLICKED)
                enqueueRequest(navigator, ExitConfirmationBottomSheet)
            }

            is PreviousDocumentEvent -> {
                val documentsUiState = uiState.documentsUiState
                // Paging acts only on loaded documents; in any other state the event is dropped.
                // From index 2, this event selects index 1.
                if (documentsUiState is LoadedDocumentsUiState) {
                    viewModel.setSelectedIndex(documentsUiState.currentIndex - 1)
                }
            }

            is CloseEvent -> {
                viewModel.loadDocuments()
            }

            is DismissEvent -> {
                val documentsUiState = uiState.documentsUiState
                // Moves one document forward, so index 2 becomes 3; like the backward case, it
                // needs loaded documents.
                if (documentsUiState is LoadedDocumentsUiState) {
                    viewModel.setSelectedIndex(documentsUiState.currentIndex + 1)
                }
            }

            is DocumentLoadedEvent -> {
                val document = event.document
                val title = activity.resources.getString(document.titleResId)
                // The download name is the localized title plus the extension, so a title of Terms
                // gives Terms.pdf, while the bare title goes to DownloadUriCallback.
                val pdfName = title + ".pdf"
                downloadFile(
                    viewModel,
                    activity,
                    pdfName,
                    document.url,
                    DownloadUriCallback(viewModel, title),
                    LaunchCoroutineAction(viewModel),
                )
            }

            is BooleanChangeEvent -> {
                val mutableUiState = viewModel.mutableUiState
                // Changing the checkbox also clears hasError, so an error shown earlier goes away
                // as soon as the user changes their choice.
                mutableUiState.l(
                    mutableUiState.value.copy(userHasAcceptedTerms = event.value, hasError = false)
                )
            }
        }
    }
}
