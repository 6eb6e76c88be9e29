/*
 * Retained-scope component that keeps its AppComponent2 and one provider. The provider wraps an
 * IdProvider with id 0 in MemoizedProvider, and IdProvider's get builds a RetainedLifecycle.
 */
package com.raltevo.android.vhbuildertools.injection;

import com.raltevo.android.vhbuildertools.di.MemoizedProvider;
import com.raltevo.android.vhbuildertools.di.Provider;
import com.raltevo.android.vhbuildertools.retained.RetainedStateHolder;

public final class ScopeComponent extends BaseScopeComponent {
    public final ScopeComponent self = this;
    public final AppComponent2 module;
    public final Provider provider;

    public ScopeComponent(AppComponent2 appComponent1, RetainedStateHolder stateHolder, int i) {
        this(appComponent1, stateHolder);
    }

    private ScopeComponent(AppComponent2 appComponent1, RetainedStateHolder stateHolder) {
        this.module = appComponent1;
        // Id 0 is the only id IdProvider accepts; any other id would make get throw an
        // AssertionError.
        this.provider = MemoizedProvider.of(new IdProvider(appComponent1, this, 0));
    }
}
