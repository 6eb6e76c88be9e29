package com.raltevo.android.vhbuildertools.analytics3

/** [value] rounded half-up to two decimals, null as zero (see [Double.roundToCents]). */
fun roundToCents(value: Double?): Double = value.roundToCents()

/** [value] rounded half-up to two decimals, null as zero (see [Float.roundToCents]). */
fun roundToCents(value: Float?): Double = value.roundToCents()
