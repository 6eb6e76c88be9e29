/*
 * Injects a fragment once and routes its Context through a wrapper. L and K both build the wrapper
 * through initContextWrapper. Then, guarded by the shared injected flag, they resolve the
 * analytics dependency from the component that f builds lazily, so whichever attach callback runs
 * first does the injection and the other skips it. r, S and p hand out the wrapped context, an
 * inflater cloned into a wrapper, and a wrapped ViewModel factory.
 */
package com.raltevo.android.vhbuildertools.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService;
import com.raltevo.android.vhbuildertools.injection.FragmentComponentImpl;
import com.raltevo.android.vhbuildertools.mainscreen.MainMenuFragment;

public abstract class InjectableFragment extends MainMenuFragment
        implements com.raltevo.android.vhbuildertools.jq.b {

    /**
     * Written once, under componentLock, by f. It is volatile so that a thread seeing it non-null
     * outside the lock also sees the fully constructed holder.
     */
    public volatile com.raltevo.android.vhbuildertools.hq.k componentHolder;
    public com.raltevo.android.vhbuildertools.hq.n componentManager;
    /**
     * Computed once, when the wrapper is first built, from the base context. r uses it to decide
     * whether to return null while no base context exists.
     */
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory p() {
        // The superclass factory is passed through gq.d.b together with this fragment, and the
        // result is returned in its place.
        return com.raltevo.android.vhbuildertools.gq.d.b(this, super.p());
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        initContextWrapper();
        // This flag is shared with K, so injection happens at most once per instance even though
        // both attach callbacks contain it.
        if (!this.injected) {
            this.injected = true;
            TabAware tabAware = (TabAware) f();
            HomeFragment homeFragment = (HomeFragment) this;
            // Resolves the dependency from the component; the instance itself is not kept.
            AnalyticsService analyticsService =
                    (AnalyticsService) ((FragmentComponentImpl) tabAware).module.analyticsServiceProvider.get();
        }
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and sets contextInjected. Later calls keep both
        // as they are, even if super.r() now returns something else.
        if (this.componentManager == null) {
            Context context = super.r();
            this.componentManager = new com.raltevo.android.vhbuildertools.hq.n(context, this);
            this.contextInjected = com.raltevo.android.vhbuildertools.dq.b.a(super.r());
        }
    }


    @Override
    public final LayoutInflater S(Bundle savedInstanceState) {
        LayoutInflater clonedInContext = super.S(savedInstanceState);
        // The inflater from super is cloned, so views inflated through it get a fresh hq.n, built
        // from that inflater and this fragment, as their context.
        return clonedInContext.cloneInContext(new com.raltevo.android.vhbuildertools.hq.n(clonedInContext, this));
    }

    @Override
    public final void K(Activity activity) {
        this.V0 = true;
        com.raltevo.android.vhbuildertools.hq.n wrapper = this.componentManager;
        // The condition passed to jq.c.a is true on the first attach, when there is no wrapper
        // yet, or when hq.k.b of the existing wrapper is this same activity. Otherwise it is false
        // and comes with the retention message.
        com.raltevo.android.vhbuildertools.jq.c.a(wrapper == null
                || com.raltevo.android.vhbuildertools.hq.k.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            TabAware tabAware = (TabAware) f();
            HomeFragment homeFragment = (HomeFragment) this;
            // Resolves the dependency from the component; the instance itself is not kept.
            AnalyticsService analyticsService =
                    (AnalyticsService) ((FragmentComponentImpl) tabAware).module.analyticsServiceProvider.get();
        }
    }


    @Override
    public final Object f() {
        // Double-checked locking: the unlocked read skips the lock once the holder exists, and the
        // second check inside the lock stops two racing threads from each creating one.
        if (this.componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    this.componentHolder = new com.raltevo.android.vhbuildertools.hq.k(this);
                }
            }
        }
        // Every call delegates to the same holder's f, so the component always comes from one
        // holder instance.
        return this.componentHolder.f();
    }



    @Override
    public final Context r() {
        // Returns null only when there is no base context and contextInjected is false. Otherwise
        // it returns the wrapper, created on demand, in place of the base context.
        if (super.r() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return componentManager;
    }
}
