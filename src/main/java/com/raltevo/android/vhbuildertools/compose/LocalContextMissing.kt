/*
 * Factory that reports LocalContext as missing; it never returns normally.
 */
package com.raltevo.android.vhbuildertools.compose

object LocalContextMissing : () -> Nothing {
    override fun invoke(): Nothing {
        reportMissingLocal("LocalContext")
    }
}
