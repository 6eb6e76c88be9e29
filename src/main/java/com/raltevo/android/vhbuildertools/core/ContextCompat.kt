package com.raltevo.android.vhbuildertools.core

/** Renamed copy of [androidx.core.content.ContextCompat]. */
typealias ContextCompat = androidx.core.content.ContextCompat
