package com.raltevo.android.vhbuildertools.a1

/** R8's name for material `SnackbarDuration`. */
typealias eb = androidx.compose.material.SnackbarDuration
