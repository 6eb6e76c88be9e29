package com.raltevo.android.vhbuildertools.a1

/** R8's name for material `SnackbarResult`. */
typealias lc = androidx.compose.material.SnackbarResult
