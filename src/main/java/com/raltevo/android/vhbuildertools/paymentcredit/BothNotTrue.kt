/*
 * Returns true only when neither flag is true; null counts as not true.
 */
package com.raltevo.android.vhbuildertools.paymentcredit

object BothNotTrue : (Boolean?, Boolean?) -> Boolean {
    override fun invoke(p1: Boolean?, p2: Boolean?): Boolean =
        p1 != true && p2 != true
}
