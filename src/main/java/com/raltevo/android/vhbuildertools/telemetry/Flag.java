/*
 * Wraps a single nullable Boolean read from a FlagBuilder, with equals and hashCode over that one
 * value.
 */
package com.raltevo.android.vhbuildertools.telemetry;

import com.raltevo.android.vhbuildertools.qp.o;

final public class Flag extends o {
    public final Boolean enabled;
    public Flag(FlagBuilder builder) {
        super(builder);
        enabled = builder.enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Flag)) {
            return false;
        }
        Flag isEqual = (Flag) o;
        return b(enabled, isEqual.enabled);
    }

    /**
     * The hash is Boolean's own, 1231 for true and 1237 for false; a null value gives 0, which is
     * never kept in d and is recomputed on each call.
     */
    @Override
    public final int hashCode() {
        int result = this.d;
        if (result == 0) {
            result = enabled != null ? enabled.hashCode() : 0;
            this.d = result;
            return result;
        }
        return result;
    }
}
