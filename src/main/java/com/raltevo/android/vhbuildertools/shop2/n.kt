package com.raltevo.android.vhbuildertools.shop2

import com.ramcosta.composedestinations.result.ResultRecipient

/** R8 name of Compose Destinations' [ResultRecipient], for any destination and result type. */
typealias n = ResultRecipient<*, *>

/** Renamed copy of [ResultRecipient]: the same type as [n]. */
typealias ExitBottomSheetResultRecipient = n
