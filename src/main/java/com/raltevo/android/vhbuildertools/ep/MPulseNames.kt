package com.raltevo.android.vhbuildertools.ep

/** The mPulse custom-metric timer ([com.raltevo.android.vhbuildertools.mpulse.g]) under the name some screens call. */
typealias g = com.raltevo.android.vhbuildertools.mpulse.g

/** The mPulse beacon mode ([com.raltevo.android.vhbuildertools.mpulse.h]) under the name some screens call. */
typealias h = com.raltevo.android.vhbuildertools.mpulse.h

/** The mPulse action settings ([com.raltevo.android.vhbuildertools.mpulse.j]) under the name some screens call. */
typealias j = com.raltevo.android.vhbuildertools.mpulse.j
