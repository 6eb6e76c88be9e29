package com.raltevo.android.vhbuildertools.deeplink

/**
 * Deep link target: the influencer page [influencerId].
 */
class InfluencerDestination(val influencerId: Int) : Destination()
