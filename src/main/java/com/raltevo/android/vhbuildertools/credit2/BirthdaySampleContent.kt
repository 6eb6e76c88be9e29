/*
 * Renders AddressFormContent with fixed sample card data and seven empty lambdas, so no callback
 * does anything.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.address2.AddressFormContent
import java.time.Month
import java.time.Year
import uk.co.ralvavio.nbrownapp.utils.Address

@Composable
fun BirthdaySampleContent() {
    AddressFormContent(
        CreditCardFormData(
            month = Month.JANUARY,
            year = Year.now().minusYears(1),
            address = Address(
                addressLine1 = "add1 3",
                addressLine2 = "add2 3",
                addressLine3 = "add3 3",
                postcode = "postcode 3"
            )
        ),
        {}, {}, {}, {}, {}, {}, {}
    )
}
