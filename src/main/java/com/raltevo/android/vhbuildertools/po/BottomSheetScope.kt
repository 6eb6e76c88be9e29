package com.raltevo.android.vhbuildertools.po

import com.ramcosta.composedestinations.scope.BottomSheetDestinationScope

/** Renamed copy of Compose Destinations' [BottomSheetDestinationScope], for any argument type. */
typealias BottomSheetScope = BottomSheetDestinationScope<*>
