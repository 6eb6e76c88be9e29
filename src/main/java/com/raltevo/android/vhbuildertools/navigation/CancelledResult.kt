package com.raltevo.android.vhbuildertools.navigation

import com.ramcosta.composedestinations.result.NavResult

/** Renamed copy of Compose Destinations' [NavResult.Canceled] (shop2.FailureResult under the name credit2 reads). */
typealias CancelledResult = NavResult.Canceled
