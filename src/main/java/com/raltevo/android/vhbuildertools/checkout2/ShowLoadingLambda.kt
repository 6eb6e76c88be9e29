/*
 * Zero-argument callback that sets the delivery view model's loading state to true when invoked.
 */
package com.raltevo.android.vhbuildertools.checkout2

import kotlin.jvm.internal.Lambda

class ShowLoadingLambda(@JvmField val fragment: CheckoutDeliveryFragment) :
    Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.getDeliveryViewModel().setLoading(true)
    }
}
