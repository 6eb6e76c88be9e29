package com.raltevo.android.vhbuildertools.hq;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * dagger.hilt.android.internal.managers.ApplicationComponentManager under its shrunk name, over
 * the real one: {@link #f()} is generatedComponent (the application component, made once by the
 * supplier).
 */
public final class h implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager manager;

    public h(ComponentSupplier componentCreator) {
        this.manager = new ApplicationComponentManager(componentCreator);
    }

    public Object f() {
        return manager.generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return f();
    }
}
