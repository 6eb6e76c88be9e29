/*
 * Gives the onboarding activity a component manager that is built on first use, and a retained
 * holder l whose view model creation extras follow the activity's lifetime. f() delegates to the
 * manager's component. onCreate records the default creation extras in the holder when none are
 * stored yet, and onDestroy sets them back to null. The default view model factory is wrapped by
 * d.a, and each constructor registers a c listener on this activity.
 */
package uk.co.ralvavio.nbrownapp.onboarding.feature;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.raltevo.android.vhbuildertools.gq.d;
import com.raltevo.android.vhbuildertools.hq.l;
import com.raltevo.android.vhbuildertools.jq.b;
import com.raltevo.android.vhbuildertools.onboarding.c;

public abstract class Hilt_OnboardingActivity extends ComponentActivity implements b {
    public volatile com.raltevo.android.vhbuildertools.hq.b componentManager;

    public final Object componentManagerLock = new Object();

    public l retainedComponentManager;

    public boolean injected = false;

    public Hilt_OnboardingActivity() {
        super();
        addOnContextAvailableListener(new c(this));
    }

    public Hilt_OnboardingActivity(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener(new c(this));
    }

    public final com.raltevo.android.vhbuildertools.hq.b getComponentManager() {
        // Double-checked locking on a volatile field: later calls skip the lock, and the inner
        // check keeps two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new com.raltevo.android.vhbuildertools.hq.b(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object f() {
        return getComponentManager().f();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application that implements b leads to a holder being fetched here; otherwise
        // onDestroy finds null and does nothing.
        if (getApplication() instanceof b) {
            l holder = getComponentManager().b();
            retainedComponentManager = holder;
            // Extras already in the holder are left in place, so only an empty holder receives
            // them.
            if (holder.a == null) {
                holder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        l holder = retainedComponentManager;
        if (holder != null) {
            // Clearing the extras after super.onDestroy stops the holder from keeping this
            // activity's extras.
            holder.a = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d.a(this, super.getDefaultViewModelProviderFactory());
    }

}
