package com.raltevo.android.vhbuildertools.loyalty2

/** An opt-out is sent as an event (action "opt_out") to the event API. */
internal typealias OptOutRequestFunction = EventRequest
