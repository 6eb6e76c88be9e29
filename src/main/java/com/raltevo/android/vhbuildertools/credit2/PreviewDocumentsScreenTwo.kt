/*
 * Renders the same step-one screen as the other preview but with a selected year three years back,
 * so the two previews show contrasting form states.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.collections.FlowArrayHolder
import com.raltevo.android.vhbuildertools.navigation.NoOpNavigation
import java.time.LocalDate
import java.time.Month
import java.time.Year
import uk.co.ralvavio.nbrownapp.utils.Address

/**
 * Credit application content with accepted terms and no previous address.
 */
@Composable
fun previewCreditApplicationContentSuccess() {
    // Year.now() ties the selected year to the device clock, so this state moves with the current
    // year; events are discarded by IgnoreEventAction and the navigator is a no-op.
    CreditApplicationContent(
        navigator = NoOpNavigation,
        uiState = CreditApplicationStepOneUiState(
            creditAccountTitle = "BrandName",
            dateOfBirth = LocalDate.of(2000, 2, 1),
            creditCardFormData = CreditCardFormData(
                selectedAddress = Address(
                    line1 = "add1 6", line2 = "add2 6", line3 = "add3 6", postCode = "postcode 6"
                ),
                selectedMonth = Month.JANUARY,
                selectedYear = Year.now().minusYears(3),
            ),
            acceptedTerms = true,
            isLoading = false,
            hasError = false
        ),
        emitEvent = IgnoreEventAction,
        documents = FlowArrayHolder(emptyArray()),
        readOnlyDocuments = FlowArrayHolder(emptyArray())
    )
}
