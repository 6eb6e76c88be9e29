package com.raltevo.android.vhbuildertools.injection;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * A fragment's component (FragmentCImpl). The Hilt fragments read the singleton component's
 * providers from {@link #module}; Hilt's fragment view-model factory reaches the activity's
 * through it.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        com.raltevo.android.vhbuildertools.homefeed.FragmentComponent {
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
