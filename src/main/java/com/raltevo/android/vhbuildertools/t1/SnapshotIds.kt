package com.raltevo.android.vhbuildertools.t1

/**
 * compose-runtime's snapshot id counter and the lock guarding it, so the ids handed out here never repeat the
 * runtime's own. The counter is private to the runtime: it is read and advanced through the accessors the runtime's
 * own lambdas use.
 */
internal object SnapshotIdHolder {
    private val owner = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")
    private val getter = owner.getMethod("access\$getNextSnapshotId\$p")
    private val setter = owner.getMethod("access\$setNextSnapshotId\$p", Int::class.javaPrimitiveType)

    /** The runtime's snapshot lock. */
    val lock: Any get() = androidx.compose.runtime.snapshots.lock

    /** The next snapshot id; change it only while holding [lock]. */
    var nextId: Int
        get() = getter.invoke(null) as Int
        set(value) {
            setter.invoke(null, value)
        }
}
