package com.raltevo.android.vhbuildertools.components

/** One option of a selection list, shown by its [label]. */
data class SelectOption(val label: String)
