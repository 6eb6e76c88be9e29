package com.raltevo.android.vhbuildertools.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for Firebase Analytics' register of its flags, which each {@link FlagSupplier} reads first so that
 * the register is loaded; the stand-in registers none.
 */
public final class FlagsHolder {
    public static final List allFlags = Collections.synchronizedList(new ArrayList());

    private FlagsHolder() {
    }
}
