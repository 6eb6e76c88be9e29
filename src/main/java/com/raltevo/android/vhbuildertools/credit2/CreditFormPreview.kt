/*
 * Composable preview that builds a fixed first-step credit application state and renders
 * CreditApplicationContent with it. Events go to DiscardEventLambda and both message streams are
 * empty flows, so nothing is emitted or handled.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.uo.e
import kotlinx.coroutines.flow.flowOf
import uk.co.ralvavio.nbrownapp.utils.Address
import java.time.LocalDate
import java.time.Month
import java.time.Year

@Composable
fun CreditFormPreview() {
    val earliestDate = LocalDate.of(2000, 2, 1)
    val currentAddress = Address(
        addressLine1 = "add1 9",
        addressLine2 = "add2 9",
        addressLine3 = "add3 9",
        postcode = "postcode 9"
    )

    // The address start year is three years before the current year, so the value shown depends on
    // the clock at render time.
    val uiState = CreditCardFormData(
        currentAddress = currentAddress,
        addressStartMonth = Month.JANUARY,
        addressStartYear = Year.now().minusYears(3)
    )

    // The unnamed arguments are the brand name, the earliest date, the form data and a false flag,
    // in that order.
    CreditApplicationContent(
        uiState = CreditApplicationStepOneUiState(
            "BrandName",
            earliestDate,
            uiState,
            false,
            allowTnC = true,
            triggerDocumentDownload = false,
            tncAccepted = true
        ),
        onEvent = DiscardEventLambda,
        messages = flowOf(),
        fileDownloadedMessages = flowOf(),
        navigator = e
    )
}
