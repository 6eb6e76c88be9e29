/*
 * Acts on a login outcome. True fetches the user with a CreditApplicationCallback for the same
 * fragment and context. False shows the unauthorized dialog at once.
 */
package com.raltevo.android.vhbuildertools.checkout2

import android.content.Context

class LoginResultHandler(
    private val fragment: CheckoutPaymentFragment,
    private val context: Context
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) fragment.loginUserHelper.fetchUser(
            context, true,
            CreditApplicationCallback(fragment, context)
        )
        else CheckoutPaymentFragment.showUnauthorizedDialog(fragment, context)
    }

}
