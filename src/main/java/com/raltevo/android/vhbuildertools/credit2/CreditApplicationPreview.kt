/*
 * Draws the address form from a fixed CreditCardFormData with two sample addresses and a January
 * expiry, and passes callbacks that discard every input. Nothing is stored between calls. The data
 * object is rebuilt on each composition, so the expiry year follows the device clock.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.address2.PreviewAddressForm
import java.time.Month
import java.time.Year
import uk.co.ralvavio.nbrownapp.utils.Address

object CreditApplicationPreview :
    @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PreviewAddressForm(
            data = CreditCardFormData(
                currentAddress = Address(
                    addressLine4 = "add1 4",
                    addressLine5 = "add2 4",
                    addressLine6 = "add3 4",
                    postcode = "postcode 4"
                ),
                expiryMonth = Month.JANUARY,
                expiryYear = Year.now().minusYears(1L),
                billingAddress = Address(
                    addressLine4 = "add1 5",
                    addressLine5 = "add2 5",
                    addressLine6 = "add3 5",
                    postcode = "postcode 5"
                )
            ),
            updateCurrentAddress = IgnoreAddressAction,
            updateExpiryYear = YearChangeIgnorer,
            updateExpiryMonth = MonthChangeIgnorer,
            updateBillingAddress = NoOpCallback,
            useCurrentAddressForBilling = EmptyAction,
            searchAddress = IgnoreInputConsumer,
            onDropdownDismissed = EmptyAction2
        )

    }
}
