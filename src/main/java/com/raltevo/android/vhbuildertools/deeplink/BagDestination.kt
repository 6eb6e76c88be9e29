package com.raltevo.android.vhbuildertools.deeplink

/**
 * Deep link target: the bag.
 */
object BagDestination : Destination()
