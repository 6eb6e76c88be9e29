package com.raltevo.android.vhbuildertools.l0

/** R8's name for foundation's `BorderStroke`. */
typealias c0 = androidx.compose.foundation.BorderStroke
