package com.raltevo.android.vhbuildertools.needahand

import androidx.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.ey.ServiceDataLayerObject

/** The signed-in customer's details the loyalty page reads ([serviceData], the session's user data). */
class LoyaltyCustomerStore(val serviceData: MutableLiveData<ServiceDataLayerObject>) {

    /** Same as [serviceData]. */
    val customer: MutableLiveData<ServiceDataLayerObject> get() = serviceData
}
