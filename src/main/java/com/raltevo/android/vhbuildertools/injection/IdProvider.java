/*
 * Provider that switches on an integer id. Id 0 yields a new RetainedLifecycle on each get(), and
 * any other id throws an AssertionError carrying that id.
 */
package com.raltevo.android.vhbuildertools.injection;

import com.raltevo.android.vhbuildertools.di.Provider;
import com.raltevo.android.vhbuildertools.entrypoints.RetainedLifecycle;

public final class IdProvider implements Provider {
    public final int id;

    public IdProvider(AppComponent2 appComponent1, ScopeComponent appComponent, int i) {
        this.id = i;
    }

    @Override
    public final Object get() {
        int i = this.id;
        if (i == 0) {
            return new RetainedLifecycle();
        }
        throw new AssertionError(i);
    }
}
