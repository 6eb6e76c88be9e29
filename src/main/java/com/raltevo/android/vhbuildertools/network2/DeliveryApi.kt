package com.raltevo.android.vhbuildertools.network2

import com.raltevo.android.vhbuildertools.pt.h2
import com.raltevo.android.vhbuildertools.vu.k
import com.raltevo.android.vhbuildertools.yu.f

interface DeliveryApi {

    /**
     * Neither call takes parameters or headers of its own.
     */
    @f("delivery-details")
    fun getDeliveryDetails(): k<h2>
    @f("cutoff")
    fun getCutoffTime(): k<h2>
}
