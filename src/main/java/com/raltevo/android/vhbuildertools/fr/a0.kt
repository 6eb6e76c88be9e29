/*
 * Gives "name=value", or the bare name when the value is null, so an empty value still yields
 * "name=".
 */
package com.raltevo.android.vhbuildertools.fr

object a0 : (Pair<String, String?>) -> String {
    override fun invoke(parameter: Pair<String, String?>): String = when {
        parameter.second != null -> "${parameter.first}=${parameter.second}"
        else -> parameter.first
    }
}
