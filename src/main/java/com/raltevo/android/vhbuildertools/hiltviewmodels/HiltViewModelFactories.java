/*
 * Hands out view-model factories for an activity or a fragment by passing it and its delegate
 * factory straight on to gq.d; nothing is stored between calls.
 */
package com.raltevo.android.vhbuildertools.hiltviewmodels;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories under a copied name; see gq.d. */
public class HiltViewModelFactories {
    /**
     * Protected, so the class is never built directly but can still be subclassed.
     */
    protected HiltViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity,
            ViewModelProvider.Factory delegateFactory) {
        return com.raltevo.android.vhbuildertools.gq.d.a(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment,
            ViewModelProvider.Factory delegateFactory) {
        return com.raltevo.android.vhbuildertools.gq.d.b(fragment, delegateFactory);
    }
}
