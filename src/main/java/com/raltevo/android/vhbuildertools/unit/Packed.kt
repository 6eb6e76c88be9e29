package com.raltevo.android.vhbuildertools.unit

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * The decompiled code keeps `TextUnit` as its packed `Long`: the unit type in bits 32-39 (0 unspecified, 1 sp, 2 em)
 * and the float value's bits in the low word.
 */

private const val UNIT_MASK = 0xFFL shl 32
private const val UNIT_SP = 1L shl 32
private const val UNIT_EM = 2L shl 32

/** The real text unit of a packed value. */
fun textUnitOf(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and UNIT_MASK) {
        UNIT_SP -> value.sp
        UNIT_EM -> value.em
        else -> TextUnit.Unspecified
    }
}

/** The packed value of a real text unit. */
fun packTextUnit(unit: TextUnit): Long {
    val type = when {
        unit.isSp -> UNIT_SP
        unit.isEm -> UNIT_EM
        else -> 0L
    }
    return type or (unit.value.toBits().toLong() and 0xFFFFFFFFL)
}
