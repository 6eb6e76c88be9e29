/*
 * Renders CreditApplicationContent for a sample customer named BrandName with a fixed birth date
 * and a sample current address. It gives no residency start month or year, the address is
 * unconfirmed, and the state is neither loading nor submitting.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composer
import com.raltevo.android.vhbuildertools.account.AccountIcon
import com.raltevo.android.vhbuildertools.common.StableList
import com.raltevo.android.vhbuildertools.creditui.AddressSuggestion
import com.raltevo.android.vhbuildertools.payment.MonthlyPaymentCardUiState
import java.time.LocalDate
import uk.co.ralvavio.nbrownapp.utils.Address

object PreviewBrandAddress : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Billing address suggestions and monthly payment cards are empty StableList instances, so
        // neither list has any entries to render. Address selections go to NoOpAddressResultClick,
        // and the composer is passed through unchanged.
        CreditApplicationContent(
            accountIcon = AccountIcon,
            uiState = CreditApplicationStepOneUiState(
                customerName = "BrandName",
                dob = LocalDate.of(2000, 2, 1),
                addressesUiState = CreditCardFormData(
                    address = Address(
                        line1 = "add1 1",
                        line2 = "add2 1",
                        line4 = "add3 1",
                        postcode = "postcode 1",
                    ),
                ),
                isAddressConfirmed = false,
                isLoading = false,
                isSubmitting = false,
            ),
            onResultAddressSelected = NoOpAddressResultClick,
            billingAddressSuggestions = StableList<AddressSuggestion>(),
            monthlyPaymentCardUiStates = StableList<MonthlyPaymentCardUiState>(),
            composer = composer,
            changed = 37318,
        )
    }
}
