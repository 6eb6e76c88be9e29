package com.raltevo.android.vhbuildertools.foundation

/** R8's name for `PaddingValues`. */
typealias u3 = androidx.compose.foundation.layout.PaddingValues
