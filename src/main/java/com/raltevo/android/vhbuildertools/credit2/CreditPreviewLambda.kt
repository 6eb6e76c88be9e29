/*
 * Composes CreditApplicationContent once as a preview, with a sample step-one state, an event
 * handler that ignores every event and collections built from empty arrays.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.ct.n
import com.raltevo.android.vhbuildertools.filesave.DownloadedFile
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.gw.NavigationDefaults
import com.raltevo.android.vhbuildertools.uo.e
import java.time.LocalDate
import java.time.Month
import java.time.Year
import uk.co.ralvavio.nbrownapp.utils.Address

object CreditPreviewLambda : (p, Int) -> Unit {
    override fun invoke(composer: p, changed: Int) {
        // Uses the same guard as the form preview. For changed = 6, 6 and 0xb is 2, so the
        // composer check decides whether R() replaces rendering. For changed = 7 the mask gives 3,
        // so the content renders.
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            // This date is fixed, but the card year below is not: Year.now().minusYears(3L) is
            // always three years before the device's current year, so the preview data shifts over
            // time.
            val nowUtc = LocalDate.of(2000, Month.FEBRUARY, 1)
            // The step-one state gets the literal brand "BrandName", the fixed date and a card
            // with an address and January set; the other card fields are null.
            CreditApplicationContent(
                e,
                CreditApplicationStepOneUiState(
                    "BrandName",
                    nowUtc,
                    CreditCardFormData(
                        null,
                        Address(null, null, null, "add1 8", "add2 8", null, "add3 8", null, "postcode 8", null),
                        Month.JANUARY,
                        Year.now().minusYears(3L),
                        null,
                        null,
                        null,
                        null
                    ),
                    false,
                    emptyList(),
                    false,
                    false,
                    true
                ),
                IgnoreEventLambdaI,
                n(emptyArray<NavigationDefaults>()),
                n(emptyArray<DownloadedFile>()),
                composer,
                37318
            )
        }
    }
}
