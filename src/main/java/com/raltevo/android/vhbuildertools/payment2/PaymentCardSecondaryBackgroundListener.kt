/*
 * Sets the firstCheckbox background from an emitted drawable resource id. A null id, or a null
 * result from fragment.r(), leaves the background unchanged.
 */
package com.raltevo.android.vhbuildertools.payment2

import com.raltevo.android.vhbuildertools.viewbinding.CheckboxInfoBoxBaseBinding
import com.raltevo.android.vhbuildertools.res.Drawables

class PaymentCardSecondaryBackgroundListener(
    private val fragment: PaymentCardFragment,
    private val layoutPaymentCard: CheckboxInfoBoxBaseBinding
) : (Int?) -> Unit {

    override fun invoke(imageResource: Int?) {
        imageResource?.let { imageResource ->
            fragment.r()?.let { context ->
                layoutPaymentCard.details.firstCheckbox.background =
                    Drawables.getDrawable(context, imageResource)
            }
        }
    }
}
