/*
 * Creates a MutableSnapshot over the given SnapshotIdSet with the next shared id and the stored
 * read and write observers.
 */
package com.raltevo.android.vhbuildertools.t1

import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet

internal class StateObserverFactory(
    private val readObserver: (Any) -> Unit,
    private val writeObserver: (Any) -> Unit
) : (SnapshotIdSet) -> MutableSnapshot {
    override fun invoke(state: SnapshotIdSet): MutableSnapshot {
        // Takes the next id under the shared lock
        val id = synchronized(SnapshotIdHolder.lock) {
            // The post-increment returns the current value, so each call gets a different id.
            SnapshotIdHolder.nextId++
        }
        return MutableSnapshot(id, state, readObserver, writeObserver)
    }
}
