package com.raltevo.android.vhbuildertools.reviewmodels

/** A text row of a review sheet list, of row kind [type] (the tips list uses 0 for every row). */
data class OptionRow(val type: Int, val text: String)
