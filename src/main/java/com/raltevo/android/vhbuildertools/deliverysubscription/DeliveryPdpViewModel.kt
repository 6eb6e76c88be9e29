package com.raltevo.android.vhbuildertools.deliverysubscription

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.n1
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2

/**
 * State of the unlimited delivery page: whether it is loading (one-shot events the page hands to
 * the main screen's progress), the texts of the offer (remote content or the local fallbacks) and
 * the subscription product once it has loaded.
 */
class DeliveryPdpViewModel : n1() {

    /** Loading on or off, each value delivered once. */
    val loading = f0<ResultWrapper<Boolean>>()

    /** [loading], under the name the product and bag callbacks use. */
    val stateLiveData: f0<ResultWrapper<Boolean>>
        get() = loading

    val title = f0<String>()
    val subtitle = f0<String>()
    val instruction = f0<String>()
    val benefitsTitle = f0<String>()
    val benefits = f0<String>()

    /** The subscription product shown, null until it has loaded. */
    val product = f0<ProductDetails2?>()
}
