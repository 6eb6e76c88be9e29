/*
 * Returns the boolean flag read from BooleanFlagsImpl, after the flags object is resolved through
 * its holder's supplier.
 */
package com.raltevo.android.vhbuildertools.measurement;

import com.raltevo.android.vhbuildertools.measurementinternal.BooleanFlags;
import com.raltevo.android.vhbuildertools.measurementinternal.BooleanFlagsHolder;
import com.raltevo.android.vhbuildertools.measurementinternal.BooleanFlagsImpl;

import java.util.List;

public final class BooleanFlagSupplier implements FlagSupplier {
    @Override
    public final Object loadValue() {
        // Reading this static list first ensures FlagsHolder is initialized.
        List list = FlagsHolder.allFlags;
        ((BooleanFlagsImpl) (BooleanFlags) BooleanFlagsHolder.supplier.get()).getClass();
        Boolean bool = (Boolean) BooleanFlagsImpl.booleanFlag.get();
        // Throws NullPointerException if the flag is null.
        bool.getClass();
        return bool;
    }
}
