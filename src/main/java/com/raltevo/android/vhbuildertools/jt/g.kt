package com.raltevo.android.vhbuildertools.jt

/**
 * R8's `MutexImpl`, the one implementation of [a] (internal to kotlinx.coroutines), seen through the public
 * `Mutex` interface it implements; its `f` is `unlock(owner)` (compose2/CoroutineMembers.kt).
 */
typealias g = kotlinx.coroutines.sync.Mutex
