/*
 * Returns valueBooleanFlag from DmaFlagsImpl after the DMA flags object is resolved through
 * DmaFlagsHolder's supplier.
 */
package com.raltevo.android.vhbuildertools.measurement;

import com.raltevo.android.vhbuildertools.measurementinternal.DmaFlags;
import com.raltevo.android.vhbuildertools.measurementinternal.DmaFlagsHolder;
import com.raltevo.android.vhbuildertools.measurementinternal.DmaFlagsImpl;

import java.util.List;

public final class ValueBooleanFlagSupplier implements FlagSupplier {
    @Override
    public final Object loadValue() {
        // Forces FlagsHolder initialization ahead of the flag read.
        List list = FlagsHolder.allFlags;
        ((DmaFlagsImpl) (DmaFlags) DmaFlagsHolder.supplier.get()).getClass();
        Boolean bool = (Boolean) DmaFlagsImpl.valueBooleanFlag.get();
        // A null value throws here rather than being returned.
        bool.getClass();
        return bool;
    }
}
