/*
 * Treats null, an empty string or the literal "{}" as blank.
 */
package com.raltevo.android.vhbuildertools.errors

object BlankStringUtils {

    fun isEmptyOrPlaceholder(field: String?): Boolean {
        return field == null || field.isEmpty() || field == "{}"
    }
}
