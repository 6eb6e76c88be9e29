/*
 * Renders PreviousAddressSection with a current address begun in January one year before the
 * current year, plus a filled-in previous address, so the section receives both addresses at once.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composer
import java.time.Month
import java.time.Year
import uk.co.ralvavio.nbrownapp.utils.Address
import com.raltevo.android.vhbuildertools.address2.PreviousAddressSection

object PreviewMonthYearAddress : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Unlike the address entry preview, which starts three years back and has no previous
        // address, this one starts one year back and supplies a previous address. Each callback is
        // a preset object named in this package, and the start year follows the clock.
        PreviousAddressSection(
            addressUiState = CreditCardFormData(
                address = Address(
                    line1 = "add1 4",
                    line2 = "add2 4",
                    line4 = "add3 4",
                    postcode = "postcode 4",
                ),
                residencyStartMonth = Month.JANUARY,
                residencyStartYear = Year.now().minusYears(1),
                previousAddress = Address(
                    line1 = "add1 5",
                    line2 = "add2 5",
                    line4 = "add3 5",
                    postcode = "postcode 5",
                ),
            ),
            onYearChange = YearChangedLambda,
            onMonthChange = MonthSelectedLambda,
            onFindAddressClick = NoOpFindAddressAction,
            onAddressResultClick = NoOpAddressResultSelected,
            onPostCodeChange = EmptyPostCodeChange,
            onAddressEvent = StringSelectedIgnored,
            onClose = NoOpCloseClick,
            composer = composer,
            changed = 14380472,
        )
    }
}
