package com.raltevo.android.vhbuildertools.y4

/** Renamed copy of [androidx.core.text.HtmlCompat]. */
typealias HtmlCompat = androidx.core.text.HtmlCompat
