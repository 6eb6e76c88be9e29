/*
 * Click listener that calls openTermsDeeplink on the fragment whatever its kind value is; the
 * clicked view itself is never used.
 */
package com.raltevo.android.vhbuildertools.deliverysubscription

import android.view.View

internal class UnlimitedDeliveryClickListener(
    private val fragment: UnlimitedDeliveryPdpFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Both listener kinds lead to the same action.
        when (this.kind) {
            0 -> this.fragment.openTermsDeeplink()
            else -> this.fragment.openTermsDeeplink()
        }
    }
}
