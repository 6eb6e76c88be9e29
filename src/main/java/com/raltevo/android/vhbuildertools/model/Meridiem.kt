package com.raltevo.android.vhbuildertools.model

/** The delivery half-day under the name the checkout view model imports. */
typealias Meridiem = com.raltevo.android.vhbuildertools.timeslot.Meridiem
