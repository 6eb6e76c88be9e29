package com.raltevo.android.vhbuildertools.compat

/** The colour lookups ([com.raltevo.android.vhbuildertools.color.ColorCompat]) under the name the bag uses. */
typealias ColorCompat = com.raltevo.android.vhbuildertools.color.ColorCompat
