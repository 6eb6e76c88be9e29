package com.raltevo.android.vhbuildertools.injection;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * A fragment's component (FragmentCImpl). The Hilt fragments read the singleton component's
 * providers from {@link #module}; Hilt's fragment view-model factory reaches the activity's
 * through it. It implements the injector interfaces the fragments' Hilt bases cast it to.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        com.raltevo.android.vhbuildertools.homefeed.FragmentComponent,
        com.raltevo.android.vhbuildertools.checkout2.CheckoutScopeMarker,
        com.raltevo.android.vhbuildertools.checkout2.CheckoutMarker,
        com.raltevo.android.vhbuildertools.checkout2.CheckoutComponentMarker,
        com.raltevo.android.vhbuildertools.home.TabAware,
        com.raltevo.android.vhbuildertools.productreviews.HiltEntryPoint {
    /** The application's singleton component. */
    public final m module;
    /** The component of the activity the fragment is in. */
    public final e activityComponent;
    public final Fragment fragment;

    FragmentComponentImpl(e activityComponent, Fragment fragment) {
        this.module = activityComponent.a;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
