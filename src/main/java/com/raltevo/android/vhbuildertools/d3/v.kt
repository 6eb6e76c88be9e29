package com.raltevo.android.vhbuildertools.d3

/** R8's name for `FontFamily.Resolver` (the value of `LocalFontFamilyResolver`). */
typealias v = androidx.compose.ui.text.font.FontFamily.Resolver
