package com.raltevo.android.vhbuildertools.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import com.raltevo.android.vhbuildertools.j1.callComposableForResult
import com.raltevo.android.vhbuildertools.j1.p
import kotlinx.coroutines.flow.StateFlow

/** The runtime's state functions under the names these callers use. */
object StateUtils {
    /** collectAsState: the flow's value as state, collected while the caller stays in the composition. */
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: p): State<T> =
        callComposableForResult(composer) { flow.collectAsState() }

    @JvmStatic
    fun <T> derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)

    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}
