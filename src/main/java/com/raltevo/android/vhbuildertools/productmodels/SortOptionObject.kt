/*
 * Describes one sort choice; selected can change and starts as false.
 */
package com.raltevo.android.vhbuildertools.productmodels

data class SortOptionObject(
    val name: String,
    val url: String,
    val value: String,
    var selected: Boolean = false
)
