/*
 * Environment callback that replaces the view model's state with a copy holding the chosen
 * environment, leaving the version fields unchanged.
 */
package com.raltevo.android.vhbuildertools.environment

import com.raltevo.android.vhbuildertools.prefs.Environment

internal class SetEnvironmentReference(private val receiver: DebugUtilsViewModel) :
    (Environment) -> Unit {

    override fun invoke(p1: Environment) {
        val value = receiver.uiState.value
        receiver.uiState.l(value.copy(environment = p1))
    }
}
