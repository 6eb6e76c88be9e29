/*
 * Supplies a NbStartupActivity with the four base services plus a CoroutineDispatchers, all taken
 * from the component returned by f(). A flag makes only the first inject call do any work. The
 * constructor passes an a wrapping this activity to M.
 */
package uk.co.ralvavio.nbrownapp.screens.splash;

import com.raltevo.android.vhbuildertools.injection.e;
import com.raltevo.android.vhbuildertools.injection.m;
import com.raltevo.android.vhbuildertools.startup.a;
import com.raltevo.android.vhbuildertools.startup.g;
import com.raltevo.android.vhbuildertools.dispatchers.CoroutineDispatchers;

import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity;

public abstract class Hilt_NbStartupActivity extends BaseActivity {
    /**
     * Raised before the lookups, so a lookup that throws is not retried by later calls.
     */
    public boolean injected = false;

    public Hilt_NbStartupActivity() {
        M(new a(this));
    }

    // Fills the activity's dependencies from the generated component, only once.
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            g component = (g) f();
            // Typed as NbStartupActivity because the dispatchers field assigned below belongs to
            // it.
            NbStartupActivity activity = (NbStartupActivity) this;
            m singletonComponent = ((e) component).a;
            activity.appRepository = singletonComponent.A.get();
            activity.remoteConfigService = singletonComponent.m.get();
            activity.userSession = singletonComponent.x.get();
            activity.analyticsService = singletonComponent.r.get();
            // The cast fails at runtime if the provided object is not a CoroutineDispatchers.
            activity.dispatchers = (CoroutineDispatchers) singletonComponent.z.get();
        }
    }
}
