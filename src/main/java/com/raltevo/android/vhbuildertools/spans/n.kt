package com.raltevo.android.vhbuildertools.spans

/** ui-text's span that sets a resolved typeface on a range of text, under R8's name. */
internal typealias n = androidx.compose.ui.text.android.style.TypefaceSpan
