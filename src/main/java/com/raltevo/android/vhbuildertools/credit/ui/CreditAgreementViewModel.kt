/*
 * Holds the state of the credit agreement step. It derives display strings for the credit limit
 * and APR from the navigation arguments, builds the initial uiState and starts loading the
 * documents at once. LoadDocumentsCoroutine runs on viewModelScope, reads creditRepo and
 * retryCount, and writes the loaded or retry state back into uiState. setSelectedIndex and
 * setAgreed each copy the current state with one field changed.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.auth.AuthRepository
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.credit.CreditRepository
import com.raltevo.android.vhbuildertools.ew.CreditStatus
import com.raltevo.android.vhbuildertools.navigation.navArgs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.credit.data.documents.CreditDetails
import uk.co.ralvavio.nbrownapp.credit.data.documents.GetAgreementDocumentRequest

class CreditAgreementViewModel(
    val creditRepo: CreditRepository,
    val authRepo: AuthRepository,
    brand: Brand,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Customer and credit check details read through navArgs from the SavedStateHandle; init and
     * loadDocuments take all their inputs from here.
     */
    val arguments = navArgs(CreditCustomerDetails::class.java, savedStateHandle)

    /**
     * Shared with LoadDocumentsCoroutine, which increments it on each failed load; nothing else in
     * this view model changes it.
     */
    var retryCount = 0

    val uiState: MutableStateFlow<CreditApplicationStepThreeUiState>

    /**
     * Both this flow and effectChannel are created with no replay, so a value emitted while
     * nothing collects is not kept for later collectors.
     */
    val eventChannel = MutableSharedFlow<com.raltevo.android.vhbuildertools.gw.ErrorMessage>()

    val effectChannel = MutableSharedFlow<com.raltevo.android.vhbuildertools.filesave.DownloadedFile>()

    init {
        val brandDisplayName = brand.displayName()
        val creditCheckResponse = arguments.creditCheckResponse

        val isAssumedPass = creditCheckResponse.status == CreditStatus.ASSUMED_PASS
        // The asterisk is added only for an ASSUMED_PASS status: takeIf yields null otherwise and
        // orEmpty turns that into nothing, so a limit of 500 shows as £500* or £500.
        val creditLimitDisplay = "\u00a3${creditCheckResponse.creditLimit}${"*".takeIf { isAssumedPass }.orEmpty()}"
        val aprDisplay = "${creditCheckResponse.variableApr}%"

        uiState = MutableStateFlow(
            CreditApplicationStepThreeUiState(
                userName = arguments.customerName,
                status = creditCheckResponse.status,
                creditBrandName = brandDisplayName,
                documentsUiState = LoadingDocumentsUiState(false),
                creditLimitValue = creditLimitDisplay,
                aprValue = aprDisplay,
                userHasAcceptedTerms = false,
                hasError = false,
                performingAcceptCreditAgreement = false,
                showLoginDialog = false
            )
        )

        // Must stay after the uiState assignment, since loadDocuments reads and copies
        // uiState.value.
        loadDocuments()
    }

    fun loadDocuments() {
        val customerName = arguments.customerName
        val customerAddress = arguments.customerAddress.run {
            GetAgreementDocumentRequest.Address(
                flatId = flatNumber,
                houseNo = houseNumber,
                houseName = houseName,
                addressLine1 = addressLine1,
                addressLine2 = addressLine2,
                addressLine3 = addressLine3,
                town = town,
                county = county,
                postcode = postcode,
                country = isoCountryCode
            )
        }
        val creditDetails = arguments.creditCheckResponse.run {
            CreditDetails(
                creditLimit = creditLimit,
                annualInterestRate = annualInterestRate,
                variableApr = variableApr
            )
        }
        // Resets to the loading state first, so a repeated call after a failure replaces
        // DocumentsRetryState before the new requests start.
        uiState.value = uiState.value.copy(documentsUiState = LoadingDocumentsUiState(false))
        viewModelScope.launch(
            block = LoadDocumentsCoroutine(
                viewModel = this,
                creditDetails = creditDetails,
                customerName = customerName,
                customerAddress = customerAddress
            )
        )
    }

    /**
     * Ignored unless documents are already loaded; the loaded list is reused and the index is
     * stored as given.
     */
    fun setSelectedIndex(index: Int) {
        (uiState.value.documentsUiState as? LoadedDocumentsUiState)?.let {
            uiState.value = uiState.value.copy(
                documentsUiState = LoadedDocumentsUiState(
                    documents = it.documents,
                    currentIndex = index
                )
            )
        }
    }

    /**
     * Only showLoginDialog changes (the first commit's signatureValidationPerformed, a field the state does not
     * have): an expired session while accepting shows the login dialog, a pause or a signed-in return hides it
     * (loginOrFinish). GUESSED from those callers; the terms checkbox has its own event (BooleanChangeEvent).
     */
    fun setAgreed(agreed: Boolean) {
        uiState.value = uiState.value.copy(showLoginDialog = agreed)
    }
}
