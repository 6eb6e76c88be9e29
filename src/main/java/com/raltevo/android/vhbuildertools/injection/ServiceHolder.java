/*
 * Immutable holder for one AppComponent2, stored as module by the private constructor that the
 * public one delegates to.
 */
package com.raltevo.android.vhbuildertools.injection;

public final class ServiceHolder {
    public final AppComponent2 module;

    public ServiceHolder(AppComponent2 appComponent1, int i) {
        this(appComponent1);
    }

    private ServiceHolder(AppComponent2 appComponent1) {
        this.module = appComponent1;
    }
}
