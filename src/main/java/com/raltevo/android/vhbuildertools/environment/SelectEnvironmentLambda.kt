/*
 * Callable that first reports its stored environment to onSelectEnvironment and then sets expanded
 * to false, in that order, each time it runs.
 */
package com.raltevo.android.vhbuildertools.environment

import androidx.compose.runtime.MutableState
import com.raltevo.android.vhbuildertools.prefs.Environment

class SelectEnvironmentLambda(
    private val onSelectEnvironment: (Environment) -> Unit, 
    private val environment: Environment, 
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onSelectEnvironment(environment)
        expanded.value = false
    }
}
