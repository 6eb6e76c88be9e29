package com.raltevo.android.vhbuildertools.injection;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import uk.co.ralvavio.nbrownapp.Hilt_MainApplication;

/**
 * Hilt_MainApplication's component supplier: makes the application's singleton component over
 * the application's context, once, when the application's component manager first asks.
 */
public final class s implements ComponentSupplier {
    public final Hilt_MainApplication application;

    public s(Hilt_MainApplication application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new m(new ApplicationContextModule(application));
    }
}
