package com.raltevo.android.vhbuildertools.t1

internal class StateObserverFactory(
    private val readObserver: (Any) -> Unit,
    private val writeObserver: (Any) -> Unit
) : (StateObject) -> ObserverHandle {
    override fun invoke(state: StateObject): ObserverHandle {
        // Takes the next id under the shared lock
        val id = synchronized(SnapshotIdHolder.lock) {
            // Post-increment hands out the current value, so every handle gets a distinct id
            // across threads.
            SnapshotIdHolder.nextId++
        }
        return ObserverHandle(id, state, readObserver, writeObserver)
    }
}
