package com.raltevo.android.vhbuildertools.foundation

/** The real `BorderStroke` under the name the code imports. */
typealias BorderStroke = androidx.compose.foundation.BorderStroke
