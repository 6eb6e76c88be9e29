package com.raltevo.android.vhbuildertools.v1

/** R8's name for `Alignment.Vertical`. */
typealias f = androidx.compose.ui.Alignment.Vertical
