/*
 * Keeps the state shared by MeasureNode and its size blocks. That is an owner, a replaceable
 * density value, a snapshot-backed size value, and an insertion-ordered cache map. Both z1 methods
 * answer by going through owner.c() and forwarding the call.
 */
package com.raltevo.android.vhbuildertools.layout3;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.raltevo.android.vhbuildertools.h0.h2;
import com.raltevo.android.vhbuildertools.h0.z1;
import com.raltevo.android.vhbuildertools.composeui.f;
import com.raltevo.android.vhbuildertools.r3.r;
import com.raltevo.android.vhbuildertools.r3.s;
import com.raltevo.android.vhbuildertools.modifier.d;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class SlotState implements z1 {
    public final h2 owner;
    public d density;
    public final ParcelableSnapshotMutableState sizeState;
    public final LinkedHashMap cache;

    public SlotState(@NotNull h2 owner, @NotNull d density, @NotNull s layoutDirection) {
        this.owner = owner;
        this.density = density;
        r.b.getClass();
        // The size starts from the value built from 0L; keeping it in a
        // ParcelableSnapshotMutableState means Compose tracks reads and writes of it through the
        // snapshot system.
        this.sizeState = f.J(r.a(0L));
        // A LinkedHashMap keeps entries in insertion order, so iteration follows the order of
        // insertion.
        this.cache = new LinkedHashMap();
    }

    @Override
    public final Object a() {
        return this.owner.c().a();
    }

    @Override
    public final Object c() {
        return this.owner.c().c();
    }
}
