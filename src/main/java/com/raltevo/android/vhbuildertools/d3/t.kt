package com.raltevo.android.vhbuildertools.d3

/** R8's name for `Font`. */
typealias t = androidx.compose.ui.text.font.Font
