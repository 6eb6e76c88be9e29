package com.raltevo.android.vhbuildertools.yo

import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.utils.destination
import com.raltevo.android.vhbuildertools.xo.LibraryDestination
import com.raltevo.android.vhbuildertools.xo.a
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The body of Compose Destinations' `currentDestinationFlow` (R8 made it a suspend lambda handed to
 * `flow { }`, `ct.d1`): for each entry of [backStack] it emits the app destination shown by it (the one the
 * nav host holds in a [LibraryDestination]), or null when the entry's route is not one of those.
 * [completion] is the lambda's continuation slot, always null at construction.
 */
@Suppress("UNUSED_PARAMETER")
fun e(backStack: Flow<NavBackStackEntry>, completion: Continuation<*>?): suspend FlowCollector<a?>.() -> Unit = {
    backStack.collect { entry -> emit((entry.destination() as? LibraryDestination)?.spec) }
}
