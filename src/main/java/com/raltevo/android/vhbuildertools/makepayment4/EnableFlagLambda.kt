/*
 * No-argument action that switches the owner's shared view model to loading through
 * PaymentCardFragment.setLoading.
 */
package com.raltevo.android.vhbuildertools.makepayment4

import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment

class EnableFlagLambda(private val owner: PaymentMethodFragment) : () -> Unit {
    override fun invoke() {
        PaymentCardFragment.setLoading(owner.sharedViewModel(), true)
    }
}
