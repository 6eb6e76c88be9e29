/*
 * Returns the numeric flag intFlag narrowed to an int, after NumericFlagsImpl is resolved through
 * its holder's supplier.
 */
package com.raltevo.android.vhbuildertools.measurement;

import com.raltevo.android.vhbuildertools.measurementinternal.NumericFlags;
import com.raltevo.android.vhbuildertools.measurementinternal.NumericFlagsHolder;
import com.raltevo.android.vhbuildertools.measurementinternal.NumericFlagsImpl;

import java.util.List;

public final class IntFlagSupplier implements FlagSupplier {
    @Override
    public final Object loadValue() {
        List list = FlagsHolder.allFlags;
        ((NumericFlagsImpl) (NumericFlags) NumericFlagsHolder.supplier.get()).getClass();
        // The cast keeps the low 32 bits, so a stored 4294967301 returns 5.
        return (int) ((Long) NumericFlagsImpl.intFlag.get()).longValue();
    }
}
