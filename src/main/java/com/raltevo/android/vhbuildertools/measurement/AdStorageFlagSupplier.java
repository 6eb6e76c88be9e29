/*
 * Reads the ad-storage boolean flag through its holder's supplier and returns it boxed, once the
 * flag class has been initialized.
 */
package com.raltevo.android.vhbuildertools.measurement;

import com.raltevo.android.vhbuildertools.measurementinternal.AdStorageFlags;
import com.raltevo.android.vhbuildertools.measurementinternal.AdStorageFlagsHolder;
import com.raltevo.android.vhbuildertools.measurementinternal.AdStorageFlagsImpl;

import java.util.List;

public final class AdStorageFlagSupplier implements FlagSupplier {
    @Override
    public final Object loadValue() {
        List list = FlagsHolder.allFlags;
        ((AdStorageFlagsImpl) (AdStorageFlags) AdStorageFlagsHolder.supplier.get()).getClass();
        Boolean bool = (Boolean) AdStorageFlagsImpl.adStorageFlag.get();
        // getClass() throws NullPointerException on a null value, so null is never returned.
        bool.getClass();
        return bool;
    }
}
