/*
 * Serializable holder of a numeric type with title and content text.
 */
package com.raltevo.android.vhbuildertools.visibility

import java.io.Serializable

data class ChangeDeliveryDetails(
    val type: Int,
    val title: String,
    val content: String
) : Serializable
