package com.raltevo.android.vhbuildertools.j1

/** `j1.r`: the real `CompositionContext` (what rememberCompositionContext gives). */
typealias r = androidx.compose.runtime.CompositionContext
