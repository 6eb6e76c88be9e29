package com.raltevo.android.vhbuildertools.r3

import androidx.compose.ui.unit.Dp

/** `Int.dp`: this many dp, the real [Dp]. */
val Int.dp: Dp get() = Dp(toFloat())
