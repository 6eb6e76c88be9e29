package com.raltevo.android.vhbuildertools.urlencoding

/**
 * Ktor's StringValuesImpl (the built Parameters) under its shrunk name: the names of a query, in
 * the order first given, each with its values; [a] is entries().
 */
class t(values: Map<String, List<String>>) {
    private val values: Map<String, List<String>> = LinkedHashMap(values)

    /** The names with their values. */
    fun a(): Set<Map.Entry<String, List<String>>> = values.entries
}
