package com.raltevo.android.vhbuildertools.jz

/** A reward code's status ([com.raltevo.android.vhbuildertools.rewardstatus.RewardStatus]) under its R8 name. */
typealias RewardStatus = com.raltevo.android.vhbuildertools.rewardstatus.RewardStatus
