package com.raltevo.android.vhbuildertools.e3

/** R8's name for `TextFieldValue` (its text and selection, `a_3` and `b`, are read through LibraryMembers files). */
typealias t0 = androidx.compose.ui.text.input.TextFieldValue
