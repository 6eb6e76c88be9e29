package com.raltevo.android.vhbuildertools.shop2

import com.ramcosta.composedestinations.result.ResultRecipient

/** Renamed copy of [ResultRecipient]: the same type as [ResultRecipient]. */
typealias ExitBottomSheetResultRecipient = ResultRecipient<*, *>
