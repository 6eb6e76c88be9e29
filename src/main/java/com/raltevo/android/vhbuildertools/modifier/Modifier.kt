package com.raltevo.android.vhbuildertools.modifier

/** The real `Modifier` under the name the code imports. */
typealias Modifier = androidx.compose.ui.Modifier
