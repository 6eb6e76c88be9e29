/*
 * Backoff policy that creates its database lazily, through LazyKt.lazy's synchronized default, so
 * the factory runs once. The database field is assigned before the VisitorStore and HitStore
 * receive this, and roomDatabaseOf forces and returns the database.
 */
package com.raltevo.android.vhbuildertools.retry;

import com.abtasty.flagship.database.DefaultDatabase;
import com.raltevo.android.vhbuildertools.database.DefaultDatabaseFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DatabaseBackoffPolicy extends BackoffPolicy {
    public final Lazy database = LazyKt.lazy(DefaultDatabaseFactory.INSTANCE);
    public final VisitorStore writeTask = new VisitorStore(this);
    public final HitStore readTask = new HitStore(this);

    public static final DefaultDatabase roomDatabaseOf(DatabaseBackoffPolicy policy) {
        return (DefaultDatabase) policy.database.getValue();
    }
}
