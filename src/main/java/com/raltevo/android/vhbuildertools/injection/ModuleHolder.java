/*
 * Immutable pair of an AppComponent2 and a ScopeComponent, stored as module and graph. The public
 * constructor forwards both to the private one.
 */
package com.raltevo.android.vhbuildertools.injection;

public final class ModuleHolder {
    public final AppComponent2 module;
    public final ScopeComponent graph;

    public ModuleHolder(AppComponent2 appComponent1, ScopeComponent appComponent, int i) {
        this(appComponent1, appComponent);
    }

    private ModuleHolder(AppComponent2 appComponent1, ScopeComponent appComponent) {
        this.module = appComponent1;
        this.graph = appComponent;
    }
}
