/*
 * Configuration callback that does nothing with the configuration passed in.
 */
package com.raltevo.android.vhbuildertools.compose

import android.content.res.Configuration

object ConfigurationIgnorer : (Configuration) -> Unit {
    override fun invoke(it: Configuration) {
    }
}
