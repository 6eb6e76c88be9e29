/*
 * Zero-argument callback that asks the payment fragment to reload its page.
 */
package com.raltevo.android.vhbuildertools.checkout2

import kotlin.jvm.internal.Lambda

class ReloadLambda(@JvmField val fragment: CheckoutPaymentFragment) :
    Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.reloadPage()
    }
}
