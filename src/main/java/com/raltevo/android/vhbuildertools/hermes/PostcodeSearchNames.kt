package com.raltevo.android.vhbuildertools.hermes

/** The parcel-shop service ([StoreService]) under the name the click-and-collect postcode search uses. */
typealias CheckoutRepository = StoreService

/**
 * The request for the parcel shops around a postcode ([PrintInStoreLambda]: service, maximum
 * results, postcode), under the name the click-and-collect postcode search uses.
 */
internal typealias RouteLabels = PrintInStoreLambda
