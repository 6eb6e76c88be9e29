package com.raltevo.android.vhbuildertools.loyaltyevent

/** The body of the loyalty API's post call (loyalty2.PostRequest): an event body ([EventRequestData]). GUESSED: the same shape. */
typealias PostRequestData = EventRequestData
