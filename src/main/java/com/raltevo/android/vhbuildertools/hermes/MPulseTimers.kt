package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.analytics.MPulseApi

/** Starts an mPulse timer for [tag]: [MPulseApi.startTimer2] under the name the service calls use. */
internal fun MPulseApi.startTimer(tag: String): String = startTimer2(tag)
