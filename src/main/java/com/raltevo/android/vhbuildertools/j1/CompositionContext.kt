package com.raltevo.android.vhbuildertools.j1

typealias CompositionContext = androidx.compose.runtime.CompositionContext
