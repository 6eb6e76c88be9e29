package com.raltevo.android.vhbuildertools.y2

/** R8's name for `AnnotatedString`. */
typealias h = androidx.compose.ui.text.AnnotatedString
