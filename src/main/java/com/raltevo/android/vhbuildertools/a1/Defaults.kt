package com.raltevo.android.vhbuildertools.a1

/** Whether bit [index] of a `$default` mask is set, i.e. the caller left that parameter to its default. */
fun Int.isDefault(index: Int): Boolean = this and (1 shl index) != 0
