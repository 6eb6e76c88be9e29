/*
 * Turns the step-two screen's events into state changes, analytics and navigation. Choosing an
 * option writes the selection into viewModel.uiState and clears hasError. A credit check request
 * sets hasError when nothing is chosen; otherwise it navigates to step three with the view model's
 * customer input. Cancelling shows ExitConfirmationBottomSheet. Each update copies the current
 * uiState value, so other fields survive.
 */
package com.raltevo.android.vhbuildertools.creditapplication2

import com.raltevo.android.vhbuildertools.creditapplication.CreditApplicationAnalytics
import com.raltevo.android.vhbuildertools.changeaddressnav.ExitConfirmationBottomSheet
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.uo.d

internal class CreditLimitEventHandler(
    private val viewModel: CreditApplicationStepTwoViewModel,
    private val analyticsService: AnalyticsService,
    private val navigator: d
) : Function1<CreditApplicationEvent, Unit> {

    override fun invoke(event: CreditApplicationEvent) {
        when (event) {
            is OptionSelectedEvent -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    creditLimitSelection = event.option,
                    hasError = false
                )
                // Only KEEP_IT_SIMPLE and ASK_ME_EVERYTIME are tracked; any other option updates
                // the state silently.
                when (event.option) {
                    CreditLimitSelection.KEEP_IT_SIMPLE ->
                        analyticsService.track(
                            CreditApplicationAnalytics.KeepItSimple
                        )
                    CreditLimitSelection.ASK_ME_EVERYTIME ->
                        analyticsService.track(
                            CreditApplicationAnalytics.AskMeEveryTime
                        )

                    else -> {}
                }
            }

            is CreditCheckRequestEvent -> {
                // Built on every request, even when validation stops the navigation.
                val navigation = CreditCheckNavigation(navigator = navigator)

                // For example, if the selection is still NONE, hasError becomes true and no
                // navigation happens; any real choice resets hasError to false and navigates.
                val nothingSelected = viewModel.uiState.value.creditLimitSelection == CreditLimitSelection.NONE
                viewModel.uiState.value =
                    viewModel.uiState.value.copy(hasError = nothingSelected)

                if (!nothingSelected) {
                    val customerInput = viewModel.customerInput
                    // The flag is true only for KEEP_IT_SIMPLE, so ASK_ME_EVERYTIME sends false.
                    val credit = viewModel.uiState.value.creditLimitSelection == CreditLimitSelection.KEEP_IT_SIMPLE

                    navigation(
                        customerInput.customerName,
                        customerInput.customerAddress,
                        customerInput.creditCheckResponse,
                        credit
                    )
                }
                // Submit is tracked on every request, including ones rejected for having no
                // selection.
                analyticsService.track(
                    CreditApplicationAnalytics.Submit
                )
            }

            is CancelApplicationEvent -> {
                analyticsService.track(CreditApplicationAnalytics.Cancel)
                // Handle cancel button click
                com.raltevo.android.vhbuildertools.k40.j.Q(
                    navigator,
                    ExitConfirmationBottomSheet,
                )
            }
        }
    }
}
