package com.raltevo.android.vhbuildertools.hermes

/** The parcel-shop service ([StoreService]) under the name the click-and-collect my-location search uses. */
typealias CheckoutClickAndCollectRepository = StoreService
