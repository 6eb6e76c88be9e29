package com.raltevo.android.vhbuildertools.deeplink

/**
 * Deep link target: the rewards hub.
 */
object LoyaltyDestination : Destination()
