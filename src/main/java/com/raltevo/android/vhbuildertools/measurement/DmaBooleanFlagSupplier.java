/*
 * Returns the DMA boolean flag from DmaFlagsImpl after the DMA flags object is resolved from its
 * holder's supplier.
 */
package com.raltevo.android.vhbuildertools.measurement;

import com.raltevo.android.vhbuildertools.measurementinternal.DmaFlags;
import com.raltevo.android.vhbuildertools.measurementinternal.DmaFlagsHolder;
import com.raltevo.android.vhbuildertools.measurementinternal.DmaFlagsImpl;

import java.util.List;

public final class DmaBooleanFlagSupplier implements FlagSupplier {
    @Override
    public final Object loadValue() {
        // Read first so FlagsHolder is initialized before the flag lookup.
        List list = FlagsHolder.allFlags;
        ((DmaFlagsImpl) (DmaFlags) DmaFlagsHolder.supplier.get()).getClass();
        Boolean bool = (Boolean) DmaFlagsImpl.dmaBooleanFlag.get();
        // A null value throws here.
        bool.getClass();
        return bool;
    }
}
