package com.raltevo.android.vhbuildertools.o3

import androidx.compose.ui.tooling.data.Group
import androidx.compose.ui.tooling.data.UiToolingDataApi

/** R8's ui-tooling-data `Group` (a group of the slot table read for tooling), over the real one: [g] its children. */
@OptIn(UiToolingDataApi::class)
class c(@JvmField val real: Group) {

    @JvmField
    val g: List<c> = real.children.map(::c)

    override fun equals(other: Any?): Boolean = other is c && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
