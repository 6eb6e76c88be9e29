package com.raltevo.android.vhbuildertools.modifier

/** R8's name of `Modifier` (the value a content lambda starts its modifier chain from). */
typealias m = androidx.compose.ui.Modifier
