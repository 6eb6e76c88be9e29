/*
 * Accepts a title and an open flag and does nothing with either.
 */
package com.raltevo.android.vhbuildertools.credit2

object IgnoreResultLambda : (String, Boolean) -> Unit {
    override fun invoke(title: String, isOpen: Boolean) {
    }
}
