package com.raltevo.android.vhbuildertools.viewutil

import kotlinx.coroutines.sync.Mutex

/**
 * R8's `PressGestureScopeImpl` (foundation's tap detector scope, internal there) as its release coroutine
 * ([PressScopeFlagCoroutine]) uses it: [r0] is `isReleased`, [s0] the mutex a press waiting in `tryAwaitRelease`
 * holds until the press ends.
 */
class a2 {
    @JvmField
    var r0: Boolean = false

    @JvmField
    val s0: Mutex = Mutex(locked = false)
}

/** `Mutex.unlock(owner)`. */
fun Mutex.f(owner: Any?) = unlock(owner)
