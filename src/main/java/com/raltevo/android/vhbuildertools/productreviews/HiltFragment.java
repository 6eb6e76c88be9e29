/*
 * Supplies AllReviewsFragment with its AnalyticsService from a component built lazily on first
 * use. K and L each make sure a wrapper context exists and then call injectIfNeeded, which asks
 * f() for the component and reads the service from its provider. r() hands out that wrapper rather
 * than the base context, and S clones the inflater around a wrapper tied to this fragment.
 */
package com.raltevo.android.vhbuildertools.productreviews;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService;
import com.raltevo.android.vhbuildertools.injection.FragmentComponentImpl;
import com.raltevo.android.vhbuildertools.mainscreen.MainMenuFragment;

public abstract class HiltFragment extends MainMenuFragment implements com.raltevo.android.vhbuildertools.jq.b {
    /**
     * Volatile so that a manager written inside the lock in f() is seen fully built by threads
     * that read it without the lock.
     */
    public volatile com.raltevo.android.vhbuildertools.hq.k componentManager;
    public com.raltevo.android.vhbuildertools.hq.n componentContext;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater S(Bundle bundle) {
        LayoutInflater layoutInflaterS = super.S(bundle);
        return layoutInflaterS.cloneInContext(new com.raltevo.android.vhbuildertools.hq.n(layoutInflaterS, this));
    }

    @Override
    public final Context r() {
        // Returns null only while there is no base context and ensureContext has never set
        // contextInjected; that flag is set just after the wrapper is assigned, so when it is true
        // a wrapper already exists and is returned.
        if (super.r() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = new com.raltevo.android.vhbuildertools.hq.n(super.r(), this);
            this.contextInjected = com.raltevo.android.vhbuildertools.dq.b.a(super.r());
        }
    }

    @Override
    public final void K(Activity activity) {
        this.V0 = true;
        com.raltevo.android.vhbuildertools.hq.n wrapper = this.componentContext;
        // The condition holds when no wrapper exists yet or k.b of the existing wrapper is this
        // same activity; the message goes with it for the case where it does not.
        com.raltevo.android.vhbuildertools.jq.c.a(wrapper == null || com.raltevo.android.vhbuildertools.hq.k.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final ViewModelProvider.Factory p() {
        return com.raltevo.android.vhbuildertools.gq.d.b(this, super.p());
    }

    @Override
    public final Object f() {
        // The unlocked read skips locking once the manager exists, and the second read inside the
        // lock stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new com.raltevo.android.vhbuildertools.hq.k(this);
                }
            }
        }
        return this.componentManager.f();
    }

    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Set before f() runs, so a later call from K or L returns at once and injection happens
        // at most once per instance; the cast below needs this object to be an AllReviewsFragment.
        this.injected = true;
        HiltEntryPoint entryPoint = (HiltEntryPoint) f();
        ((AllReviewsFragment) this).analyticsService = (AnalyticsService) ((FragmentComponentImpl) entryPoint).module.analyticsServiceProvider.get();
    }
}
