/*
 * Holds order payment state for the whole process. getInstance creates one SessionCache on first
 * use and stores it in the public instance field, and entries keeps insertion order.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.paymentcredit.PlaceOrderPayment

class SessionCache private constructor() {
    val entries = LinkedHashMap<Any?, Any?>()
    var session: PlaceOrderPayment? = null

    companion object {
        @JvmField
        var instance: SessionCache? = null

        fun getInstance(): SessionCache {
            return instance ?: SessionCache().apply { instance = this }
        }
    }
}
