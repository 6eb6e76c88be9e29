/*
 * Abstract fragment base that injects a payment fragment from a lazily built component. Attaching
 * wraps the host context in a HostActivity, then injects once; the Activity form of onAttach first
 * rejects an activity other than the one already wrapped. getContext and the layout inflater hand
 * out that wrapper rather than the raw context.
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
import com.raltevo.android.vhbuildertools.injection.m;
import com.raltevo.android.vhbuildertools.signin2.AuthManager;

public abstract class HiltActivityFragment extends FragmentBaseMarker implements GeneratedComponentManager<Object> {
    public HostActivity componentManager;
    public boolean disableContextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built holder;
     * componentLock guards its creation.
     */
    public volatile HiltComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call does work; later ones keep the wrapper and flag taken from the context
     * at that time.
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
        // Set before any lookup, so a re-entrant call returns early. The instance must be a
        // CheckoutPaymentFragment or the cast below fails.
        this.injected = true;
        CheckoutPaymentFragment checkoutPaymentFragment = (CheckoutPaymentFragment) this;
        // Reaching the module calls generatedComponent, so the first injection also builds the
        // component holder.
        m appComponent2 = ((FragmentComponentImpl) ((CheckoutComponentMarker) generatedComponent())).module;
        checkoutPaymentFragment.paymentConfigManager = (AuthManager) appComponent2.authManagerProvider.get();
        checkoutPaymentFragment.analyticsService = (AnalyticsService) appComponent2.analyticsServiceProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        this.mCalled = true;
        HostActivity hostActivity = this.componentManager;
        // Passes on first attach, when no wrapper exists; afterwards the wrapper's activity must
        // be the one now attached.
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
        // Views inflated through the returned clone get a new wrapper around this inflater as
        // their context.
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
        return this.generatedComponentCache.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Until the wrapper exists disableContextWrapper is false, so a missing base context gives
        // null; once it reads true, the wrapper is returned even without one.
        if (super.getContext() == null && !this.disableContextWrapper) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
