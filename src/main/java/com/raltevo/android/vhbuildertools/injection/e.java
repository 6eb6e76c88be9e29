package com.raltevo.android.vhbuildertools.injection;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import java.util.Map;

/**
 * An activity's component (ActivityCImpl under its shrunk name). The Hilt activities cast it to
 * their injector interfaces and read the singleton component's providers from {@link #a}; Hilt's
 * view-model factories and fragment managers reach it through the entry points it implements.
 */
public final class e implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        com.raltevo.android.vhbuildertools.startup.g,
        com.raltevo.android.vhbuildertools.mainscreen.q0,
        com.raltevo.android.vhbuildertools.payment2.g,
        com.raltevo.android.vhbuildertools.makepayment2.j0,
        com.raltevo.android.vhbuildertools.urlwebview.l,
        com.raltevo.android.vhbuildertools.checkout2.r,
        com.raltevo.android.vhbuildertools.address3.h,
        com.raltevo.android.vhbuildertools.zaldenex.c {
    /** The application's singleton component. */
    public final m a;
    /** The retained component this activity's component was made from. */
    public final RetainedComponentImpl b;
    public final Activity activity;

    public e(m singletonComponent, RetainedComponentImpl retainedComponent, Activity activity) {
        this.a = singletonComponent;
        this.b = retainedComponent;
        this.activity = activity;
    }

    /**
     * The classes of the view models bound in the graph ({@link ViewModelComponentImpl#VIEW_MODELS}),
     * which Hilt's factory makes through a {@link ViewModelComponentImpl}; every other view model is
     * made by the activity's (or fragment's) default factory.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        return ViewModelComponentImpl.viewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentImpl.Builder(a, b);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentBuilder(this);
    }

    /** FragmentCBuilder. */
    static final class FragmentBuilder implements FragmentComponentBuilder {
        private final e activityComponent;
        private Fragment fragment;

        FragmentBuilder(e activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponentImpl build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(activityComponent, fragment);
        }
    }
}
