/*
 * Renders the step-one credit application screen with fixed sample state: terms not yet accepted,
 * not loading, no error, a current and a previous address, and empty document lists. Navigation
 * goes to a no-op navigator and events to an ignoring callback, so the preview has no side
 * effects.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.collections.FlowArrayHolder
import com.raltevo.android.vhbuildertools.navigation.NoOpNavigation
import java.time.LocalDate
import java.time.Month
import java.time.Year
import uk.co.ralvavio.nbrownapp.utils.Address

@Composable
fun previewCreditApplicationContent() {
    // The selected year is one year before the clock's current year, so the preview state shifts
    // as time passes.
    CreditApplicationContent(
        navigator = NoOpNavigation,
        uiState = CreditApplicationStepOneUiState(
            creditAccountTitle = "BrandName",
            dateOfBirth = LocalDate.of(2000, 2, 1),
            creditCardFormData = CreditCardFormData(
                selectedAddress = Address(
                    line1 = "add1 4", line2 = "add2 4", line3 = "add3 4", postCode = "postcode 4"
                ),
                selectedMonth = Month.JANUARY,
                selectedYear = Year.now().minusYears(1),
                previousAddress = Address(
                    line1 = "add1 5", line2 = "add2 5", line3 = "add3 5", postCode = "postcode 5"
                )
            ),
            acceptedTerms = false,
            isLoading = false,
            hasError = false
        ),
        emitEvent = EventIgnoreLambda,
        documents = FlowArrayHolder(emptyArray()),
        readOnlyDocuments = FlowArrayHolder(emptyArray())
    )
}
