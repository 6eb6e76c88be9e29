package com.raltevo.android.vhbuildertools.a1

/** R8's name for material `SnackbarData`. */
typealias cb = androidx.compose.material.SnackbarData
