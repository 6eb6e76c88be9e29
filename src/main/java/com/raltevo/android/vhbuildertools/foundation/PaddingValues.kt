package com.raltevo.android.vhbuildertools.foundation

/** The real `PaddingValues` under the name the code imports. */
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
