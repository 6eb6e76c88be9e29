package com.raltevo.android.vhbuildertools.y2

/** R8's name for `AnnotatedString.Range`; its fields under R8 names are in compose2/AnnotatedStringMembers.kt. */
typealias f = androidx.compose.ui.text.AnnotatedString.Range<*>
