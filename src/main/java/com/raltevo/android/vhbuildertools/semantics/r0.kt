package com.raltevo.android.vhbuildertools.semantics

/** R8's name for `SemanticsPropertyReceiver`. */
typealias r0 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
