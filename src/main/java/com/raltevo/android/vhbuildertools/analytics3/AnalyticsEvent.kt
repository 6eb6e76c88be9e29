package com.raltevo.android.vhbuildertools.analytics3

import android.os.Bundle
import java.math.BigDecimal
import java.math.RoundingMode

open class AnalyticsEvent(
    val name: String,
    val params: Bundle = Bundle(),
) {
    /** The event [name] with its parameters given as [extras] (the name some events use). */
    constructor(name: String, extras: Bundle, vararg none: Unit) : this(name, extras)

    companion object {
        fun roundToCents(value: Double?): Double = value.roundToCents()

        fun roundToCents(value: Float?): Double = value.roundToCents()
    }
}

// Rounds half-up to two decimals, treating null as zero.
fun Double?.roundToCents(): Double {
    /**
     * BigDecimal(Double) keeps the exact binary value, so 2.675 rounds to 2.67, not 2.68.
     */
    return BigDecimal(this ?: 0.0).setScale(2, RoundingMode.HALF_UP).toDouble()
}

fun Float?.roundToCents() = this?.toDouble().roundToCents()
