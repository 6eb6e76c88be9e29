package com.raltevo.android.vhbuildertools.beaconcore

/** mPulse's core singleton under the name the search callback reaches it by ([getInstance]). */
object MPulseCore {
    /** The shared mPulse core ([com.raltevo.android.vhbuildertools.mpulse.MPulseCore.sharedInstance]). */
    @JvmStatic
    fun getInstance(): com.raltevo.android.vhbuildertools.mpulse.MPulseCore =
        com.raltevo.android.vhbuildertools.mpulse.MPulseCore.sharedInstance()
}
