/*
 * Gathers the default and main dispatchers from AppDispatchers and MainDispatcher into static
 * fields, so callers read both from one place.
 */
package com.raltevo.android.vhbuildertools.scope;

import com.raltevo.android.vhbuildertools.compose2.AppDispatchers;
import com.raltevo.android.vhbuildertools.compose2.CoroutineContextProvider;
import com.raltevo.android.vhbuildertools.dispatching.DefaultDispatcher;
import com.raltevo.android.vhbuildertools.maindispatcher.MainDispatcher;

public final class ScopeHolder {
    public static final ScopeHolder INSTANCE = new ScopeHolder();

    public static final DefaultDispatcher defaultDispatcher = AppDispatchers.DEFAULT;

    /**
     * Read from MainDispatcher when this class is first loaded, so it keeps the value that field
     * held then.
     */
    public static final CoroutineContextProvider mainDispatcher = MainDispatcher.dispatcher;

    private ScopeHolder() {
    }
}
