/*
 * Immutable data class pairing a visitor id with a data string.
 */
package com.raltevo.android.vhbuildertools.analytics2

data class Visitor(val visitorId: String, val data: String)
