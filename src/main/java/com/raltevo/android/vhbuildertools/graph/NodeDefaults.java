/*
 * Provides a shared static composition local whose default value comes from NullSupplier.INSTANCE.
 */
package com.raltevo.android.vhbuildertools.graph;

import com.raltevo.android.vhbuildertools.runtime.StaticCompositionLocal;

public abstract class NodeDefaults {
    public static final StaticCompositionLocal defaults =
            new StaticCompositionLocal(NullSupplier.INSTANCE);
}
