/*
 * Mutable holder for a ContextModule and an AppModule, both null until assigned.
 */
package com.raltevo.android.vhbuildertools.injection;

import com.raltevo.android.vhbuildertools.context.ContextModule;
import com.raltevo.android.vhbuildertools.modules.AppModule;

public final class Builder {
    public ContextModule contextModule;
    public AppModule appModule;

    public Builder(int i) {
        this();
    }

    private Builder() {
    }
}
