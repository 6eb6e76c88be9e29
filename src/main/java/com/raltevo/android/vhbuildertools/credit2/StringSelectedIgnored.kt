/*
 * String callback singleton whose invoke ignores the value it receives.
 */
package com.raltevo.android.vhbuildertools.credit2

object StringSelectedIgnored : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
