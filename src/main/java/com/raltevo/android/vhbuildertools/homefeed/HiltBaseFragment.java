/*
 * Base fragment that wires Hilt-style dependency injection. On attach it wraps the framework
 * context in a HostActivity, lazily builds the component manager and injects the analytics service
 * exactly once. getContext and onGetLayoutInflater both hand out the wrapped context instead of
 * the raw one, so the fragment's own code and the views it inflates see the same wrapper. Both
 * onAttach overloads call initializeComponentContext before inject. The default ViewModel factory
 * is routed through HiltViewModelFactories.
 */
package com.raltevo.android.vhbuildertools.homefeed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService;
import com.raltevo.android.vhbuildertools.componentmanager.HiltComponentManager;
import com.raltevo.android.vhbuildertools.componentmanager.HostActivity;
import com.raltevo.android.vhbuildertools.contextfix.ContextUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import com.raltevo.android.vhbuildertools.hiltcore.HiltPreconditions;
import com.raltevo.android.vhbuildertools.injection.FragmentComponentImpl;
import com.raltevo.android.vhbuildertools.mainscreen.BaseMainFragment;
import com.raltevo.android.vhbuildertools.viewmodel.HiltViewModelFactories;

public abstract class HiltBaseFragment extends BaseMainFragment implements GeneratedComponentManager<Object> {
    /**
     * Created lazily in generatedComponent under componentLock; volatile so a thread that reads a
     * non-null value also sees a fully built manager.
     */
    public volatile HiltComponentManager generatedComponentManager;
    /**
     * Wrapped context returned by getContext, created once and kept across re-attaches, which is
     * why onAttach(Activity) checks that it still belongs to the same activity.
     */
    public HostActivity componentManager;
    /**
     * Set from ContextUtils.isGetContextFixDisabled; when true, getContext keeps returning the
     * wrapper even after the framework context becomes null.
     */
    public boolean contextAvailable;
    public final Object componentLock = new Object();
    /**
     * Guards inject so the service is assigned only once, even when both onAttach overloads run.
     */
    public boolean injected = false;

    
    @Override
    public final void onAttach(Activity activity) {
        // Calls super, as Hilt's generated code does (that marks the lifecycle call as made). The
        // check below then rejects a re-attach to a different activity.
        super.onAttach(activity);
        HostActivity hostActivity = componentManager;
        // A null wrapper means this is the first attach, which is accepted without a check.
        boolean sameActivity = hostActivity == null || HiltComponentManager.findActivity(hostActivity) == activity;
        HiltPreconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with the wrapped context so that inflated views resolve their
        // context through HostActivity instead of the raw one.
        return localInflater.cloneInContext(new HostActivity(localInflater, this));
    }

    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock on later calls, and the inner test
        // stops two threads from both creating a manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new HiltComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return HiltViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    
    @Override
    public final Context getContext() {
        // Returns null only when the framework has no context and the fix flag is false; otherwise
        // it returns the wrapper, building it on demand.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    public final void initializeComponentContext() {
        // Runs only once, so later calls keep the first wrapper, and contextAvailable reflects
        // only the first context seen.
        if (componentManager == null) {
            Context superContext = super.getContext();
            componentManager = new HostActivity(superContext, this);
            contextAvailable = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            // Assumes the concrete fragment is HomeFeedFragment; any other subclass throws
            // ClassCastException at this cast.
            HomeFeedFragment homeFeedFragment = (HomeFeedFragment) this;
            // Fetches the service from the module's provider on the generated component and stores
            // it on the fragment.
            homeFeedFragment.analyticsService =
                    (AnalyticsService) ((FragmentComponentImpl) fragmentComponent).module.analyticsServiceProvider.get();
        }
    }
}
