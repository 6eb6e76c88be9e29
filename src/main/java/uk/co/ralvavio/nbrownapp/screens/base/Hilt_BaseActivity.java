/*
 * Base for these activities: it builds one component manager per instance on first use and exposes
 * that manager's component through f(). inject copies four services from the component once. Both
 * constructors register a z wrapping this activity as a context-available listener. When the
 * application implements b, onCreate fetches a holder from the manager and seeds its field with
 * the default view-model creation extras, and onDestroy clears that field. The view-model factory
 * is routed through d.a together with the superclass factory.
 */
package uk.co.ralvavio.nbrownapp.screens.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.raltevo.android.vhbuildertools.injection.e;
import com.raltevo.android.vhbuildertools.injection.m;
import com.raltevo.android.vhbuildertools.gq.d;
import com.raltevo.android.vhbuildertools.hq.l;
import com.raltevo.android.vhbuildertools.jq.b;
import com.raltevo.android.vhbuildertools.payment2.g;
import com.raltevo.android.vhbuildertools.payment2.z;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements b {
    /**
     * Volatile, so the unlocked null check sees a manager that another thread has fully published.
     */
    public volatile com.raltevo.android.vhbuildertools.hq.b componentManager;
    /**
     * Guards only the creation of the component manager.
     */
    public final Object componentLock = new Object();
    /**
     * Set before any lookup and never reset, so a failed inject is not repeated on later calls.
     */
    public boolean injected = false;

    public Hilt_BaseActivity() {
        addOnContextAvailableListener(new z(this));
    }

    public Hilt_BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener(new z(this));
    }

    @Override
    public final Object f() {
        // Each call goes through getComponentManager, so the first call to f() is what creates the
        // manager.
        return getComponentManager().f();
    }

    // Lazily creates the component manager with double-checked locking.
    public final com.raltevo.android.vhbuildertools.hq.b getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check stops two threads that both saw null from each creating a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new com.raltevo.android.vhbuildertools.hq.b(this);
                }
            }
        }
        return this.componentManager;
    }

    // Fills the activity's dependencies from the generated component, only once.
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            g component = (g) f();
            // Throws ClassCastException if the runtime object is not a BaseActivity.
            BaseActivity activity = (BaseActivity) this;
            m singletonComponent = ((e) component).a;
            activity.appRepository = singletonComponent.A.get();
            activity.remoteConfigService = singletonComponent.m.get();
            activity.userSession = singletonComponent.x.get();
            activity.analyticsService = singletonComponent.r.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application does not implement b, this is skipped and lifecycleHelper stays
        // null; onDestroy checks for null.
        if (getApplication() instanceof b) {
            this.lifecycleHelper = getComponentManager().b();
            // Any extras already in the holder are kept; only an empty holder is filled.
            if (this.lifecycleHelper.a == null) {
                this.lifecycleHelper.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    public l lifecycleHelper;

    @Override
    public void onDestroy() {
        super.onDestroy();
        l lVar = this.lifecycleHelper;
        if (lVar != null) {
            // Clears only the extras; the holder itself stays referenced by the activity.
            lVar.a = null;
        }
    }
}
