/*
 * Renders CreditApplicationContent with the same sample customer and the same unconfirmed, idle
 * state as the brand address preview. It adds a residency start of January three years before the
 * current year, so the content receives both a start month and a start year.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composer
import com.raltevo.android.vhbuildertools.account.AccountIcon
import com.raltevo.android.vhbuildertools.common.StableList
import com.raltevo.android.vhbuildertools.creditui.AddressSuggestion
import com.raltevo.android.vhbuildertools.payment.MonthlyPaymentCardUiState
import java.time.LocalDate
import java.time.Month
import java.time.Year
import uk.co.ralvavio.nbrownapp.utils.Address

object PreviewBrandAddressYear : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // The start year is read from the clock, so it always sits three years behind the running
        // year. Address selections go to NoOpFormEventConsumer, which drops every event, and both
        // the suggestion list and the payment card list are empty, so only the customer and
        // address data drive the preview.
        CreditApplicationContent(
            accountIcon = AccountIcon,
            uiState = CreditApplicationStepOneUiState(
                customerName = "BrandName",
                dob = LocalDate.of(2000, 2, 1),
                addressesUiState = CreditCardFormData(
                    address = Address(
                        line1 = "add1 2",
                        line2 = "add2 2",
                        line4 = "add3 2",
                        postcode = "postcode 2",
                    ),
                    residencyStartMonth = Month.JANUARY,
                    residencyStartYear = Year.now().minusYears(3),
                ),
                isAddressConfirmed = false,
                isLoading = false,
                isSubmitting = false,
            ),
            onResultAddressSelected = NoOpFormEventConsumer,
            billingAddressSuggestions = StableList<AddressSuggestion>(),
            monthlyPaymentCardUiStates = StableList<MonthlyPaymentCardUiState>(),
            composer = composer,
            changed = 37318,
        )
    }
}
