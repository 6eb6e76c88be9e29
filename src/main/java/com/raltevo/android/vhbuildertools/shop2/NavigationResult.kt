package com.raltevo.android.vhbuildertools.shop2

import com.ramcosta.composedestinations.result.NavResult

/** Renamed copy of Compose Destinations' [NavResult], for any result type. */
typealias NavigationResult = NavResult<Any?>

/** Renamed copy of [NavResult.Value]. */
typealias SuccessResult = NavResult.Value<*>

