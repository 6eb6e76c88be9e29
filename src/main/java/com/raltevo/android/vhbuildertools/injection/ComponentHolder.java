/*
 * Pairs an AppComponent2 with a ScopeComponent and exposes both as public final fields. The public
 * constructor forwards both to the private one, which only assigns them.
 */
package com.raltevo.android.vhbuildertools.injection;

public final class ComponentHolder implements com.raltevo.android.vhbuildertools.componentcontract.ComponentContract {
    public final AppComponent2 appComponent;
    public final ScopeComponent host;

    public ComponentHolder(AppComponent2 appComponent, ScopeComponent scopeComponent, int i) {
        this(appComponent, scopeComponent);
    }

    private ComponentHolder(AppComponent2 appComponent, ScopeComponent scopeComponent) {
        this.appComponent = appComponent;
        this.host = scopeComponent;
    }
}
