package com.raltevo.android.vhbuildertools.foundation

/** The real `RowScopeInstance` under its own name ([com.raltevo.android.vhbuildertools.layout.RowScopeImpl]). */
typealias RowScopeInstance = com.raltevo.android.vhbuildertools.layout.RowScopeImpl
