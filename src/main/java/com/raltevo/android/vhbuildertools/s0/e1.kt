package com.raltevo.android.vhbuildertools.s0

/** R8's name for `DialogProperties`. */
typealias e1 = androidx.compose.ui.window.DialogProperties
