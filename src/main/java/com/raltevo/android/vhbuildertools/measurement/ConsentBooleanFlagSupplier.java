/*
 * Supplies the consent boolean flag by resolving ConsentFlagsHolder's supplier and then reading
 * the static flag from ConsentFlagsImpl.
 */
package com.raltevo.android.vhbuildertools.measurement;

import com.raltevo.android.vhbuildertools.measurementinternal.ConsentFlags;
import com.raltevo.android.vhbuildertools.measurementinternal.ConsentFlagsHolder;
import com.raltevo.android.vhbuildertools.measurementinternal.ConsentFlagsImpl;

import java.util.List;

public final class ConsentBooleanFlagSupplier implements FlagSupplier {
    @Override
    public final Object loadValue() {
        // Reading this static list initializes FlagsHolder before the lookup.
        List list = FlagsHolder.allFlags;
        ((ConsentFlagsImpl) (ConsentFlags) ConsentFlagsHolder.supplier.get()).getClass();
        Boolean bool = (Boolean) ConsentFlagsImpl.consentBooleanFlag.get();
        // A null flag value throws here.
        bool.getClass();
        return bool;
    }
}
