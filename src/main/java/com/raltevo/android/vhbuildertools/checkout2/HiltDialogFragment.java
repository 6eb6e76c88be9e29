/*
 * Abstract fragment base that injects a delivery fragment's analytics service from a lazily built
 * component. Either onAttach form wraps the host context in a HostActivity and then injects once,
 * and the Activity form also refuses an activity other than the one already wrapped. The wrapper
 * is what getContext returns and what inflated views receive.
 */
package com.raltevo.android.vhbuildertools.checkout2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService;
import com.raltevo.android.vhbuildertools.hiltcomponents.HiltComponentManager;
import com.raltevo.android.vhbuildertools.hiltcomponents.HostActivity;
import com.raltevo.android.vhbuildertools.hiltcontext.ContextUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import com.raltevo.android.vhbuildertools.hiltinternal.HiltPreconditions;
import com.raltevo.android.vhbuildertools.hiltviewmodels.HiltViewModelFactories;
import com.raltevo.android.vhbuildertools.injection.FragmentComponentImpl;

public abstract class HiltDialogFragment extends FragmentBaseMarker implements GeneratedComponentManager<Object> {
    public HostActivity componentManager;
    public boolean disableContextWrapper;
    /**
     * Created at most once under componentLock with a double check; volatile so a thread skipping
     * the lock still sees a fully built holder.
     */
    public volatile HiltComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new HostActivity(super.getContext(), this);
            this.disableContextWrapper = ContextUtils.isContextWrapperDisabled(super.getContext());
        }
    }

    // Field injection from the generated component, done only once.
    public final void inject() {
        if (this.injected) {
            return;
        }
        // Flag first, so a nested call returns at once. Precondition: this is a
        // CheckoutDeliveryFragment and the component implements CheckoutMarker, or a cast fails.
        this.injected = true;
        ((CheckoutDeliveryFragment) this).analyticsService = (AnalyticsService) ((FragmentComponentImpl) ((CheckoutMarker) generatedComponent())).module.analyticsServiceProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        this.mCalled = true;
        HostActivity hostActivity = this.componentManager;
        // A null wrapper means first attach and passes; otherwise the activity found from the
        // existing wrapper must equal the argument.
        HiltPreconditions.checkState(hostActivity == null || HiltComponentManager.findActivity(hostActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // Superclass attach runs first, then the wrapper and injection, so injected fields are set
        // once this method returns.
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new HostActivity(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.generatedComponentCache == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new HiltComponentManager(this);
                }
            }
        }
        // Delegates on every call to the one holder created above.
        return this.generatedComponentCache.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: before attach, base context null and flag false gives null; after attach it
        // returns the wrapper built by ensureComponentManager.
        if (super.getContext() == null && !this.disableContextWrapper) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
