package com.raltevo.android.vhbuildertools.unit

/** The real `TextUnit` under the name the code imports ([packTextUnit]/[textUnitOf] convert its packed form). */
typealias TextUnit = androidx.compose.ui.unit.TextUnit
