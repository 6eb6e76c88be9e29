/*
 * Returns throttleIntFlag from NumericFlagsImpl narrowed to int, after the numeric flags object is
 * resolved through its holder's supplier.
 */
package com.raltevo.android.vhbuildertools.measurement;

import com.raltevo.android.vhbuildertools.measurementinternal.NumericFlags;
import com.raltevo.android.vhbuildertools.measurementinternal.NumericFlagsHolder;
import com.raltevo.android.vhbuildertools.measurementinternal.NumericFlagsImpl;

import java.util.List;

public final class ThrottleIntFlagSupplier implements FlagSupplier {
    @Override
    public final Object loadValue() {
        List list = FlagsHolder.allFlags;
        ((NumericFlagsImpl) (NumericFlags) NumericFlagsHolder.supplier.get()).getClass();
        // Narrowing keeps the low 32 bits, so a stored 4294967296 returns 0.
        return (int) ((Long) NumericFlagsImpl.throttleIntFlag.get()).longValue();
    }
}
