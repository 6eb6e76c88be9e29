package com.raltevo.android.vhbuildertools.foundation

/** The real `BoxScope` under the name the code imports. */
typealias BoxScope = androidx.compose.foundation.layout.BoxScope
