/*
 * Holds a list of parcel shops for later delivery: run() passes it to callback.onSuccess.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.parcelshop.model.ParcelShop

class SuccessCallback(
    private val callback: ResponseCallback,
    private val result: List<ParcelShop>,
) {
    fun run() = callback.onSuccess(result)
}
