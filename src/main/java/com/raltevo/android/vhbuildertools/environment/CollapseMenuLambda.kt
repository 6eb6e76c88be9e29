/*
 * Callable that sets the shared expanded state to false each time it runs.
 */
package com.raltevo.android.vhbuildertools.environment

import androidx.compose.runtime.MutableState

class CollapseMenuLambda(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { expanded.value = false
    }
}
