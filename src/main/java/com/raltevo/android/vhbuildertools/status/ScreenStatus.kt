package com.raltevo.android.vhbuildertools.status

/** A [FetchStatus] as the main activity receives it. */
typealias ScreenStatus = FetchStatus
