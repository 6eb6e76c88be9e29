/*
 * Copies four shared services into the BaseActivity fields of an AddressActivity. The services
 * come from the component that f() returns. A flag makes later inject calls do nothing. The
 * constructor passes a b1 wrapping this activity to M.
 */
package uk.co.ralvavio.nbrownapp.screens.address;

import com.raltevo.android.vhbuildertools.injection.e;
import com.raltevo.android.vhbuildertools.injection.m;
import com.raltevo.android.vhbuildertools.address3.b1;
import com.raltevo.android.vhbuildertools.address3.h;

import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity;
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment;

public abstract class Hilt_AddressActivity extends BaseActivityForFragment {
    /**
     * Set before any lookup and never reset, so if a lookup throws, a later inject call will not
     * retry.
     */
    public boolean injected = false;

    public Hilt_AddressActivity() {
        M(new b1(this));
    }

    // Fills the activity's dependencies from the generated component, only once.
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            h component = (h) f();
            // Throws ClassCastException unless the runtime object is an AddressActivity.
            BaseActivity activity = (AddressActivity) this;
            // The cast to e fails unless the component from f() is one; its field a holds the
            // services.
            m singletonComponent = ((e) component).a;
            activity.appRepository = singletonComponent.A.get();
            activity.remoteConfigService = singletonComponent.m.get();
            activity.userSession = singletonComponent.x.get();
            activity.analyticsService = singletonComponent.r.get();
        }
    }
}
