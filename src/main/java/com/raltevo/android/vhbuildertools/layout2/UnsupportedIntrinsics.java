/*
 * Abstract measure policy that rejects every intrinsic-size query: each of the four intrinsic
 * methods throws IllegalStateException carrying the message given at construction. Subclasses
 * still provide the real measurement, and any caller that asks this policy for intrinsics fails.
 */
package com.raltevo.android.vhbuildertools.layout2;

import com.raltevo.android.vhbuildertools.layout.BoxMeasurePolicy;
import com.raltevo.android.vhbuildertools.layout.IntrinsicMeasureScope;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class UnsupportedIntrinsics implements BoxMeasurePolicy {

    public final String message;

    /**
     * If str is null, each intrinsic call throws NullPointerException from toString instead of
     * IllegalStateException.
     */
    public UnsupportedIntrinsics(@NotNull String str) {
        this.message = str;
    }

    @Override
    public final int maxIntrinsicHeight(@NotNull IntrinsicMeasureScope scope, @NotNull List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(@NotNull IntrinsicMeasureScope scope, @NotNull List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(@NotNull IntrinsicMeasureScope scope, @NotNull List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicWidth(@NotNull IntrinsicMeasureScope scope, @NotNull List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

}
