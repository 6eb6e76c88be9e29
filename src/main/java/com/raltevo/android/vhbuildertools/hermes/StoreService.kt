/*
 * Wraps a ParcelShopApi client as a ServiceWrapper for the call lambdas.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.network2.ParcelShopApi

class StoreService(val service: ParcelShopApi) : ServiceWrapper() {
    companion object
}
