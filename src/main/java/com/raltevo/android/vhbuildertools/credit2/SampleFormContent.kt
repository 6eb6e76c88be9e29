/*
 * Renders creditFormContent with hard-coded state: a brand name, a fixed date, sample address
 * data, fixed flags and null, an empty callback and two empty FlowArrayHolder arrays.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.collections.FlowArrayHolder
import com.raltevo.android.vhbuildertools.navigation.NavigationConfig
import java.time.LocalDate
import uk.co.ralvavio.nbrownapp.utils.Address

@Composable
fun SampleFormContent() {
    creditFormContent(
        NavigationConfig,
        CreditApplicationStepOneUiState(
            "BrandName",
            LocalDate.of(2000, 2, 1),
            CreditCardFormData(
                address = Address(
                    addressLine1 = "add1 7",
                    addressLine2 = "add2 7",
                    addressLine3 = "add3 7",
                    postcode = "postcode 7"
                )
            ),
            false,
            null,
            true,
            false
        ),
        {}, FlowArrayHolder(arrayOf()), FlowArrayHolder(arrayOf())
    )
}
