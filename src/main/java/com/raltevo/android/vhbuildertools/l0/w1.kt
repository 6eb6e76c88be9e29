package com.raltevo.android.vhbuildertools.l0

/** R8's name for foundation's `Indication`. */
typealias w1 = androidx.compose.foundation.Indication
