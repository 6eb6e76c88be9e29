/*
 * Returns the longFlag value from NumericFlagsImpl, boxed, once the numeric flags object has been
 * resolved through its holder's supplier.
 */
package com.raltevo.android.vhbuildertools.measurement;

import com.raltevo.android.vhbuildertools.measurementinternal.NumericFlags;
import com.raltevo.android.vhbuildertools.measurementinternal.NumericFlagsHolder;
import com.raltevo.android.vhbuildertools.measurementinternal.NumericFlagsImpl;

import java.util.List;

public final class LongFlagSupplier implements FlagSupplier {
    @Override
    public final Object loadValue() {
        // Reading it ensures FlagsHolder is initialized first.
        List list = FlagsHolder.allFlags;
        ((NumericFlagsImpl) (NumericFlags) NumericFlagsHolder.supplier.get()).getClass();
        Long aLong = (Long) NumericFlagsImpl.longFlag.get();
        // A null flag value throws here.
        aLong.getClass();
        return aLong;
    }
}
