/*
 * Shared callback that ignores any Environment given; the sample screen passes it in.
 */
package com.raltevo.android.vhbuildertools.environment

import com.raltevo.android.vhbuildertools.prefs.Environment

internal object NoOpEnvironmentCallback : (Environment) -> Unit {

    override fun invoke(p1: Environment) {
    }
}
