/*
 * Pairs a visitor id with data; timestamp is mutable, starts at 0 and is left out of equals and
 * hashCode.
 */
package com.raltevo.android.vhbuildertools.analytics2

data class Hit(val visitorId: String, val data: String) {
    var timestamp: Long = 0
}
