/*
 * Callable that flips the shared expanded state, ignoring the Boolean it is given.
 */
package com.raltevo.android.vhbuildertools.environment

import androidx.compose.runtime.MutableState

class ToggleExpandedLambda(private val expanded: MutableState<Boolean>) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) { expanded.value = !expanded.value
    }
}
