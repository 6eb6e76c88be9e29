package com.raltevo.android.vhbuildertools.jq;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * dagger.hilt.internal.GeneratedComponentManager under its shrunk name: {@link #f()} is
 * generatedComponent, so Hilt's own lookups (EntryPoints and the component managers) find the
 * component of an application or activity that implements it.
 */
public interface b extends GeneratedComponentManager<Object> {
    Object f();

    @Override
    default Object generatedComponent() {
        return f();
    }
}
