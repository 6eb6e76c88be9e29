/*
 * Renders PreviousAddressSection with a fixed sample address whose residency began in January
 * three years before the current year, and passes a preset object for each callback.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composer
import java.time.Month
import java.time.Year
import uk.co.ralvavio.nbrownapp.utils.Address
import com.raltevo.android.vhbuildertools.address2.PreviousAddressSection

object PreviewAddressEntry : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // The start year comes from the clock, so it moves forward each calendar year while
        // staying three years back. The address event and close callbacks are this package's empty
        // objects, so using those parts of the preview changes nothing.
        PreviousAddressSection(
            addressUiState = CreditCardFormData(
                address = Address(
                    line1 = "add1 2",
                    line2 = "add2 2",
                    line4 = "add3 2",
                    postcode = "postcode 2",
                ),
                residencyStartMonth = Month.JANUARY,
                residencyStartYear = Year.now().minusYears(3),
            ),
            onYearChange = YearSelectedIgnored,
            onMonthChange = MonthSelectedIgnored,
            onFindAddressClick = NoOpFindAddressClick,
            onAddressResultClick = NoOpAddressResultIgnored,
            onPostCodeChange = EmptyPostCodeAction,
            onAddressEvent = NoOpAddressEventConsumer,
            onClose = NoOpCloseAction,
            composer = composer,
            changed = 14380472,
        )
    }
}
