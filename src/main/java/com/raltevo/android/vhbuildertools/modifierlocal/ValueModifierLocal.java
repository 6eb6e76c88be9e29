/*
 * Read scope for one fixed key, whose value lives in snapshot mutable state created by
 * lf.f.J(null) and so starts null. a matches the key by reference, and b checks the same identity
 * before returning the state's current value, throwing IllegalStateException otherwise. Because
 * the value is snapshot state, Compose can observe reads made through b.
 */
package com.raltevo.android.vhbuildertools.modifierlocal;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.raltevo.android.vhbuildertools.modifierlocal.c;
import com.raltevo.android.vhbuildertools.modifierlocal.g;

import org.jetbrains.annotations.NotNull;

public final class ValueModifierLocal extends g {
    public final c key;
    public final ParcelableSnapshotMutableState valueState;

    public ValueModifierLocal(@NotNull c key) {
        super(null);
        this.key = key;
        // The result of J is cast to ParcelableSnapshotMutableState, so construction fails with a
        // ClassCastException if J returns another type.
        this.valueState = (ParcelableSnapshotMutableState) com.raltevo.android.vhbuildertools.lf.f.J(null);
    }

    @Override
    public final boolean a(c otherKey) {
        return otherKey == this.key;
    }

    @Override
    public final Object b(LazyModifierLocalKey requestedKey) {
        if (requestedKey != this.key) {
            throw new IllegalStateException("Check failed.".toString());
        }
        Object value = this.valueState.getValue();
        return value == null ? null : value;
    }
}
