/*
 * Factory that reports LocalConfiguration as missing; it never returns normally.
 */
package com.raltevo.android.vhbuildertools.compose

object LocalConfigurationMissing : () -> Nothing {
    override fun invoke(): Nothing {
        reportMissingLocal("LocalConfiguration")
    }
}
