package com.raltevo.android.vhbuildertools.color

/** Renamed copy of [androidx.core.content.ContextCompat]. */
typealias ColorCompat = androidx.core.content.ContextCompat
