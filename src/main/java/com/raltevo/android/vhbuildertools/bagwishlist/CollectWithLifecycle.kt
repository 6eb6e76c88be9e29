/*
 * Runs action on each value of a Flow, but only while the owner's lifecycle is at or above
 * minActiveState, restarting collection each time that state is reached again.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [observable] while the owner's lifecycle is at least [minActiveState].
 */
internal class CollectWithLifecycle<T>(
    private val observable: Flow<T>,
    private val lifecycleOwner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val action: suspend (T) -> Unit
) {
    /**
     * Suspends until the flow completes or the caller's coroutine is cancelled, and an exception
     * thrown by action ends collection.
     */
    suspend fun collect() {
        observable
            .flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
            .collect { action(it) }
    }
}
