package com.raltevo.android.vhbuildertools.s0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue

/**
 * R8's name for Compose's lazy-layout saveable state holder (private in foundation), written on the public saveable
 * API: a registry that saves into the enclosing [wrappedRegistry] (keeping only what it can save) and restores from
 * the saved map, and a state holder whose per-key state is dropped at save time for keys no longer composed.
 */
class z1 private constructor(
    private val wrappedRegistry: SaveableStateRegistry?,
    private val registry: SaveableStateRegistry,
) : SaveableStateRegistry by registry, SaveableStateHolder {

    constructor(wrappedRegistry: SaveableStateRegistry?, restoredValues: Map<String, List<Any?>>?) : this(
        wrappedRegistry,
        SaveableStateRegistry(restoredValues) { wrappedRegistry?.canBeSaved(it) ?: true },
    )

    /** The holder that keeps each key's state; the host (ViewModelHost) remembers it in its own composition. */
    var wrappedHolder: SaveableStateHolder? by mutableStateOf(null)

    private val previouslyComposedKeys = mutableSetOf<Any>()

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        val holder = wrappedHolder ?: rememberSaveableStateHolder().also { wrappedHolder = it }
        holder.SaveableStateProvider(key, content)
        DisposableEffect(key) {
            previouslyComposedKeys -= key
            onDispose { previouslyComposedKeys += key }
        }
    }

    override fun removeState(key: Any) {
        requireNotNull(wrappedHolder) { "null wrappedHolder" }.removeState(key)
    }

    override fun performSave(): Map<String, List<Any?>> {
        wrappedHolder?.let { holder -> previouslyComposedKeys.forEach { holder.removeState(it) } }
        return registry.performSave()
    }
}
