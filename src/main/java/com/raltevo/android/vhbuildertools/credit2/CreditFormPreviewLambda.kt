/*
 * Renders AddressForm with sample card data and do-nothing callbacks, for preview only.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.address2.AddressForm
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import uk.co.ralvavio.nbrownapp.utils.Address

internal object CreditFormPreviewLambda : (p, Int) -> Unit {
    override fun invoke(composer: p, changed: Int) {
        // Masks changed with 0xb. For changed = 2, 2 and 0xb is 2, so the composer's D() check
        // decides whether R() is called in place of rendering. For changed = 3 the mask gives 3,
        // so the form renders at once, and the cast only runs when the mask equals 2.
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            // Only the address is filled in; every other card field is null.
            AddressForm(
                CreditCardFormData(
                    null,
                    Address(null, null, null, "add1 1", "add2 1", null, "add3 1", null,
                        "postcode 1", null),
                    null, null, null, null, null, null
                ),
                NoOpUnitAction,
                MonthNoOpAction,
                YearChangeNoOp,
                NoOpAction,
                IgnoreResultConsumer,
                NoOpFormCallback,
                NoOpActionI0,
                composer,
                14380472
            )
        }
    }
}
