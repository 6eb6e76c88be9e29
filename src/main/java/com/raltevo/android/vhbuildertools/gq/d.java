/*
 * Exposes Hilt's default ViewModel factory lookups as static calls: each method passes its
 * activity or fragment and the caller's delegate factory straight through and returns the result
 * unchanged.
 */
package com.raltevo.android.vhbuildertools.gq;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories under its shrunk name:
 * {@link #a} getActivityFactory, {@link #b} getFragmentFactory.
 */
public final class d {
    /**
     * Private so that this class, which holds only static forwarders, is never instantiated.
     */
    private d() {
    }

    public static ViewModelProvider.Factory a(ComponentActivity activity,
            ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory b(Fragment fragment,
            ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
