package com.raltevo.android.vhbuildertools.tracking

/**
 * A home row's promotion analytics ([com.raltevo.android.vhbuildertools.promotion.Anonymous]) under
 * the name the call-to-action rows hand it on by.
 */
typealias TrackingData = com.raltevo.android.vhbuildertools.promotion.Anonymous
