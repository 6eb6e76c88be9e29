package com.raltevo.android.vhbuildertools.sizeguide

/**
 * One size table: its [title] (null for a table shown untitled under the one before it), the [units] its values can be shown in, and its rows: the first is the header row of
 * [ColumnHeader]s, each later one a [SizeLabel] followed by one [Measurements] per further column.
 */
data class Category(val title: String?, val units: List<TextValue>, val table: List<List<*>>)

/** A group of size tables (menswear, footwear ...), named [name]. */
data class SizeCategory(val name: String, val categories: List<Category>) {

    /** The group's name as the size-guide picker lists it. */
    val title: String
        get() = name
}
