/*
 * Turns each CreditEvent into a single response: an analytics call, a bottom sheet queued or
 * navigated to, finishing the activity, or a copied update of the view model's mutableUiState. For
 * CheckCredit, it checks the in-progress flag and the address fields, then sets the flag. In
 * viewModelScope it builds the time at the address, calls creditCheckRepository.checkCredit,
 * clears the flag, and passes the result to the success or declined action or to error handling.
 * Address search keeps one cancellable searchJob on the view model, so a new query replaces the
 * running search.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.lv.AddressSearchItem
import com.raltevo.android.vhbuildertools.lv.ContainerSearchItem
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.changeaddressnav.ChangeAddressBottomSheet
import com.raltevo.android.vhbuildertools.changeaddressnav.DateOfBirthBottomSheet
import com.raltevo.android.vhbuildertools.changeaddressnav.ExitConfirmationBottomSheet
import com.raltevo.android.vhbuildertools.changeaddressnav.ManualPreviousAddressBottomSheet
import com.raltevo.android.vhbuildertools.coroutines.launch
import com.raltevo.android.vhbuildertools.creditanalytics.ChangeAddressClicked
import com.raltevo.android.vhbuildertools.creditanalytics.CheckCreditClicked
import com.raltevo.android.vhbuildertools.creditanalytics.CreditCheckInfoClicked
import com.raltevo.android.vhbuildertools.creditanalytics.DateOfBirthInfoClicked
import com.raltevo.android.vhbuildertools.creditanalytics.PreviousAddressRemoved
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.gw.ErrorMessage
import com.raltevo.android.vhbuildertools.crediterrors.NetworkError
import com.raltevo.android.vhbuildertools.ew.CreditStatus
import com.raltevo.android.vhbuildertools.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.navargs.StringNavType
import com.raltevo.android.vhbuildertools.navigation.NavigationOptions
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.network3.ErrorResult
import com.raltevo.android.vhbuildertools.network3.Success
import com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils
import com.raltevo.android.vhbuildertools.screens.enqueueRequest
import java.io.IOException
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import uk.co.ralvavio.nbrownapp.core.network.SessionExpiredException
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckRequest
import uk.co.ralvavio.nbrownapp.credit.feature.CreditApplicationActivity

/**
 * The uiState passed in at construction is read only by the NavigateBack and
 * ShowChangeAddressBottomSheet branches; every other branch reads and writes
 * viewModel.mutableUiState.
 */
internal class CreditApplicationEventHandler(
    private val uiState: CreditApplicationStepOneUiState,
    private val activity: CreditApplicationActivity,
    private val analyticsService: AnalyticsService,
    private val navigator: Navigator,
    private val viewModel: CreditCheckViewModel
) : Function1<CreditEvent, Unit> {
    override fun invoke(event: CreditEvent) {
        when (event) {
            is ItemSelectedEvent -> ItemSelectionAction(viewModel, activity).invoke(event.item)

            is CreditCheckInfoEvent -> {
                analyticsService.track(CreditCheckInfoClicked)
                navigator.enqueueRequest(ExitConfirmationBottomSheet)
            }
            // Back does nothing while a credit check is running, so the activity stays open until
            // the request finishes.
            NavigateBack.instance -> if (!uiState.performingCreditCheck) activity.finish()

            CheckCredit -> {
                // The click is tracked before the guard, so it is counted even when no check
                // starts.
                analyticsService.track(CheckCreditClicked)
                val onCreditCheckSuccess = CreditCheckSuccessAction(navigator)
                val onCreditCheckDeclined = CreditCheckDeclinedAction(navigator)
                val stateFlow = viewModel.mutableUiState
                // The performingCreditCheck test stops a second tap from starting another request
                // while one is running. The check also needs the selected address, move-in year
                // and month to be non-null; if any is null, nothing happens.
                if (!stateFlow.value.performingCreditCheck && stateFlow.value.addressesUiState.isComplete) {
                    val addressesUiState = stateFlow.value.addressesUiState
                    val selectedAddress = addressesUiState.selectedAddress
                    val movedInYear = addressesUiState.movedInYear
                    val movedInMonth = addressesUiState.movedInMonth
                    if (selectedAddress != null && movedInYear != null && movedInMonth != null) {
                        // The flag is set before launching, so this guard and the back handler
                        // treat the check as running straight away.
                        stateFlow.value = stateFlow.value.copy(performingCreditCheck = true)
                        viewModel.viewModelScope.launch {
                            // Whole years and remaining months between the move-in month and the current month
                            val now = LocalDateTime.now()
                            // Both dates are set to the first of their month at midnight, so only
                            // year and month count. Example: a move-in of March 2020 on any day of
                            // June 2023 gives YEARS 3 and MONTHS 39, so months is 39 - 36 = 3. The
                            // same month gives 0 and 0, and a move-in month later than now gives
                            // negative values.
                            val movedIn = LocalDateTime.of(movedInYear.value, movedInMonth.value, 1, 0, 0)
                            val currentMonth = LocalDateTime.of(now.year, now.month, 1, 0, 0)
                            val years = ChronoUnit.YEARS.between(movedIn, currentMonth).toInt()
                            val months = ChronoUnit.MONTHS.between(movedIn, currentMonth).toInt() - years * 12
                            val timeAtCurrentAddress = CreditCheckRequest.TimeAtCurrentAddress(years, months)
                            val previousAddress = addressesUiState.previousAddress?.let { address ->
                                CreditCheckRequest.PreviousAddress(
                                    address.houseNumber,
                                    address.flatNumber,
                                    address.houseName,
                                    address.street,
                                    address.district,
                                    address.town,
                                    address.county,
                                    address.postcode,
                                    address.country,
                                    address.addressId
                                )
                            }
                            // The request uses values captured before launch, so edits made while
                            // the check runs do not change it.
                            val result = viewModel.creditCheckRepository.checkCredit(
                                timeAtCurrentAddress,
                                previousAddress,
                                viewModel.cart
                            )
                            val resultStateFlow = viewModel.mutableUiState
                            // The flag is cleared before the result is handled, on success and on
                            // error, so the screen leaves its in-progress state before any
                            // navigation or error.
                            resultStateFlow.value = resultStateFlow.value.copy(performingCreditCheck = false)
                            // A result that is neither Success nor ErrorResult only clears the
                            // flag.
                            if (result is Success) {
                                val response = result.data
                                // Only a FAIL status goes to the declined action. Any other status
                                // counts as success and is passed on with the application id, the
                                // chosen address and the response.
                                if (response.status == CreditStatus.FAIL) {
                                    onCreditCheckDeclined.invoke()
                                } else {
                                    onCreditCheckSuccess.invoke(
                                        viewModel.applicationInfo.applicationId,
                                        selectedAddress,
                                        response
                                    )
                                }
                            } else if (result is ErrorResult) {
                                val exception = result.exception
                                // An expired session sets the sessionExpired state flag instead of
                                // emitting on errorEvents. An IOException becomes NetworkError,
                                // and any other exception shows the generic error message.
                                if (exception is SessionExpiredException) {
                                    val sessionStateFlow = viewModel.mutableUiState
                                    sessionStateFlow.value = sessionStateFlow.value.copy(sessionExpired = true)
                                } else if (exception is IOException) {
                                    viewModel.errorEvents.emit(NetworkError)
                                } else {
                                    viewModel.errorEvents.emit(ErrorMessage(AddressErrorStrings.generic_error_message))
                                }
                            }
                        }
                    }
                }
            }
            ChangeAddress -> {
                // Only previousAddress is cleared; the selected address, year and month stay as
                // they were.
                analyticsService.track(PreviousAddressRemoved)
                val stateFlow = viewModel.mutableUiState
                stateFlow.value = stateFlow.value.copy(
                    addressesUiState = stateFlow.value.addressesUiState.copy(previousAddress = null)
                )
            }
            is SearchEvent -> {
                val query = event.query
                val stateFlow = viewModel.mutableUiState
                // The query is stored first, so the field shows what was typed even if the search
                // is later cancelled.
                stateFlow.value = stateFlow.value.copy(
                    addressesUiState = stateFlow.value.addressesUiState.copy(searchQuery = query)
                )
                // Cancelling the earlier job leaves only the newest query's search running; typing
                // "AB" and then "ABC" quickly drops the "AB" search.
                viewModel.searchJob?.cancel()
                if (query.isNotEmpty()) {
                    viewModel.searchJob = viewModel.viewModelScope.launch {
                        viewModel.searchAddresses(query)
                    }
                } else {
                    // An empty query clears the results without searching.
                    viewModel.updateSearchResults(emptyList())
                }
            }
            EnterPreviousAddressManually.instance -> {
                navigator.enqueueRequest(ManualPreviousAddressBottomSheet)
            }

            is ResultEvent -> {
                val searchResult = event.result
                // Address items are selected and container items expanded, each in its own
                // coroutine that searchJob does not track. Other item types are ignored.
                if (searchResult is AddressSearchItem) {
                    viewModel.viewModelScope.launch { viewModel.selectAddress(searchResult) }
                } else if (searchResult is ContainerSearchItem) {
                    viewModel.viewModelScope.launch { viewModel.expandContainer(searchResult) }
                }
            }
            RetryDocument.instance ->
                viewModel.viewModelScope.launch { viewModel.loadCreditCheckRequired() }

            ShowChangeAddressBottomSheet -> {
                analyticsService.track(ChangeAddressClicked)
                val navRoute = ChangeAddressBottomSheet.route
                // The route is the ChangeAddressBottomSheet route, a slash and the encoded
                // selected address id. A null id is encoded as an empty string.
                navigator.navigate(
                    ProductScreenUtils.createRoute("$navRoute/${
                        StringNavType.encodeArgument(
                            "selectedAddressId",
                            uiState.addressesUiState.selectedAddressId.orEmpty()
                        )
                    }"),
                    false,
                    NavigationOptions
                )
            }

            ShowDateOfBirthBottomSheet -> {
                analyticsService.track(DateOfBirthInfoClicked)
                navigator.enqueueRequest(DateOfBirthBottomSheet)
            }

            is MonthSelected -> {
                // Month and year are only stored here; with the selected address they decide
                // whether CheckCredit can go ahead.
                val stateFlow = viewModel.mutableUiState
                stateFlow.value = stateFlow.value.copy(
                    addressesUiState = stateFlow.value.addressesUiState.copy(movedInMonth = event.month)
                )
            }
            is YearSelected -> {
                val stateFlow = viewModel.mutableUiState
                stateFlow.value = stateFlow.value.copy(
                    addressesUiState = stateFlow.value.addressesUiState.copy(movedInYear = event.year)
                )
            }
        }
    }
}
