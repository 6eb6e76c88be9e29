package com.raltevo.android.vhbuildertools.e3

/** R8's name for `OffsetMapping` (original text offsets to transformed ones and back). */
typealias g0 = androidx.compose.ui.text.input.OffsetMapping
