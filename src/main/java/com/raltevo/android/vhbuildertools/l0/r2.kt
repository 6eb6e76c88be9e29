package com.raltevo.android.vhbuildertools.l0

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollConfiguration

/** R8's foundation `OverscrollConfiguration` (the overscroll effect's glow colour and padding), holding the [real] one. */
@OptIn(ExperimentalFoundationApi::class)
class r2(@JvmField val real: OverscrollConfiguration)
