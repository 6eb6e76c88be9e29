package com.raltevo.android.vhbuildertools.checkoutcallbacks

/** The collection-point list's callback marker, under the name the collection address list takes. */
typealias CcAddressCallback = com.raltevo.android.vhbuildertools.checkoutlisteners.CcAddressCallback
