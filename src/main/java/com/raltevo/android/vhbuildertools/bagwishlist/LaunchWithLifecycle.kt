/*
 * Launches a CollectWithLifecycle in the owner's lifecycleScope, so collection stops when the
 * owner is destroyed, while start itself returns at once without waiting for any value.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Starts the lifecycle-aware collection of [observable] in the owner's lifecycle scope.
 */
internal class LaunchWithLifecycle<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val observable: Flow<T>,
    private val minActiveState: Lifecycle.State,
    private val action: suspend (T) -> Unit,
) {
    /**
     * Each call launches its own collector, so calling start twice runs action twice for every
     * emitted value.
     */
    fun start() {
        lifecycleOwner.lifecycleScope.launch {
            CollectWithLifecycle(
                observable = observable,
                lifecycleOwner = lifecycleOwner,
                minActiveState = minActiveState,
                action = action,
            ).collect()
        }
    }
}
