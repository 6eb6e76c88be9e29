/*
 * Immutable holder bundling an AppComponent2, a ScopeComponent and an AppComponent. The public
 * constructor forwards the three components to the private one, which stores them as module,
 * session and appComponent in that order.
 */
package com.raltevo.android.vhbuildertools.injection;

public final class ComponentTriple {
    public final AppComponent2 module;
    public final ScopeComponent session;
    public final AppComponent appComponent;

    public ComponentTriple(AppComponent2 appComponent1, ScopeComponent appComponent, AppComponent appComponent2, int i) {
        this(appComponent1, appComponent, appComponent2);
    }

    private ComponentTriple(AppComponent2 appComponent1, ScopeComponent appComponent, AppComponent appComponent2) {
        this.module = appComponent1;
        this.session = appComponent;
        this.appComponent = appComponent2;
    }
}
