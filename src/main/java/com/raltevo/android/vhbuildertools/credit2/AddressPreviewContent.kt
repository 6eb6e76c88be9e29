/*
 * Renders CreditApplicationContent with a fixed first-step state, using PreviewEventLambda for
 * events and two empty collections. The form already holds a three-line home address, a postcode
 * and January as the income month.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.gw.NavigationDefaults
import com.raltevo.android.vhbuildertools.ct.n
import com.raltevo.android.vhbuildertools.filesave.DownloadedFile
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.uo.e
import uk.co.ralvavio.nbrownapp.utils.Address
import java.time.LocalDate
import java.time.Month
import java.time.Year

object AddressPreviewContent : (p, Int) -> Unit {
    override fun invoke(composer: p, changed: Int) {
        // The content is emitted unless the changed flags masked with 0xb equal 2 and the
        // composer's D() returns true, in which case only R() runs; for example, changed 3 masks
        // to 3, so the content is built.
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            // incomeYear is read from the device clock and is always the year before the current
            // one, so this preview state shifts whenever the year changes.
            CreditApplicationContent(
                navigator = e,
                uiState = CreditApplicationStepOneUiState(
                    brandDisplayName = "BrandName",
                    minimumAgeDate = LocalDate.of(2000, 2, 1),
                    formData = CreditCardFormData(
                        homeAddress = Address(
                            addressLine1 = "add1 3",
                            addressLine2 = "add2 3",
                            addressLine3 = "add3 3",
                            postcode = "postcode 3"
                        ),
                        incomeMonth = Month.JANUARY,
                        incomeYear = Year.now().minusYears(1L)
                    ),
                    isLoading = false,
                    showExitDialog = false,
                    showLoginDialog = false
                ),
                PreviewEventLambda,
                n(arrayOf<NavigationDefaults>()),
                n(arrayOf<DownloadedFile>()),
                composer,
                37318
            )
        }
    }
}
