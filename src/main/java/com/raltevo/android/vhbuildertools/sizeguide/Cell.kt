package com.raltevo.android.vhbuildertools.sizeguide

/** One entry of a size table row: a column's header, a row's size label, or the row's measurements. */
sealed interface Cell

/** The title of a table column. */
data class ColumnHeader(val name: String) : Cell

/** The size a row is for (its first column). */
data class SizeLabel(val name: String) : Cell

/** A measured value as shown ([text]) and as read out by accessibility services ([contentDescription]). */
data class MeasurementValue(val text: String, val contentDescription: String)

/** One column's value of a row, per unit it is given in. */
data class Measurements(val values: Map<TextValue, MeasurementValue>) : Cell {

    /** The value in [unit], or null when the row has none in it. */
    fun valueIn(unit: TextValue): MeasurementValue? = values[unit]
}
