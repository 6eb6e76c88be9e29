/*
 * Abstract fragment base that injects an order confirmation fragment's analytics service from a
 * component built on first demand. Attaching wraps the host context in a HostActivity and injects
 * once; a second Activity attach must name the same activity as the wrapper. Callers of getContext
 * and the layout inflater receive the wrapper, not the base context.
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

public abstract class HiltFragment extends FragmentBaseMarker implements GeneratedComponentManager<Object> {
    public HostActivity componentManager;
    public boolean disableContextWrapper;
    public volatile HiltComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Idempotent: the wrapper and disableContextWrapper are fixed by the first call that finds no
     * wrapper.
     */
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
        // Flag is set before the lookup so re-entry cannot inject twice. Requires this to be a
        // CheckoutOrderConfirmationFragment; the component must implement CheckoutScopeMarker and
        // be a FragmentComponentImpl.
        this.injected = true;
        ((CheckoutOrderConfirmationFragment) this).analyticsService = (AnalyticsService) ((FragmentComponentImpl) ((CheckoutScopeMarker) generatedComponent())).module.analyticsServiceProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        this.mCalled = true;
        HostActivity hostActivity = this.componentManager;
        // On first attach no wrapper exists yet, so this check always passes then.
        HiltPreconditions.checkState(hostActivity == null || HiltComponentManager.findActivity(hostActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext gives a new inflater whose context is a fresh wrapper built from the
        // original inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new HostActivity(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.generatedComponentCache == null) {
            synchronized (this.componentLock) {
                // Second null check inside the lock keeps two racing threads from each creating a
                // holder.
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new HiltComponentManager(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass default factory to HiltViewModelFactories together with this
        // fragment.
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableContextWrapper) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
