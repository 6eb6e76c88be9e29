package com.raltevo.android.vhbuildertools.p2

/** R8's name for `ModifierLocal`. */
typealias c = androidx.compose.ui.modifier.ModifierLocal<*>
