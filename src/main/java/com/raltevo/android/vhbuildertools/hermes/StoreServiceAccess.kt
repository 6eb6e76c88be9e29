package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.network2.ParcelShopApi

/** The parcel-shop API [StoreService] calls ([StoreService.service]). */
fun StoreService.getStoreService(): ParcelShopApi = service
