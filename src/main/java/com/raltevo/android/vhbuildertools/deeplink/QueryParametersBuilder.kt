package com.raltevo.android.vhbuildertools.deeplink

import com.raltevo.android.vhbuildertools.j2.f

/**
 * Ktor's ParametersBuilder as the deep-link sanitizer builds a query: [e] appends a value to a
 * name; [b] holds the names, in the order first given, with their values.
 */
class QueryParametersBuilder {
    val b: MutableMap<String, MutableList<String>> = LinkedHashMap()

    /** append(name, value). */
    fun e(name: String, value: String) {
        b.getOrPut(name) { ArrayList() }.add(value)
    }
}

/** ParametersBuilder(), under the shrunk factory the sanitizer calls. */
fun f.n(): QueryParametersBuilder = QueryParametersBuilder()
