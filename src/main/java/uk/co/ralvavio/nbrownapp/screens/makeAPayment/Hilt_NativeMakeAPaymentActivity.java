/*
 * Gives a NativeMakeAPaymentActivity its four base services from the component that f() returns. A
 * flag stops inject from running more than once per instance. The constructor passes a t wrapping
 * this activity to M.
 */
package uk.co.ralvavio.nbrownapp.screens.makeAPayment;

import com.raltevo.android.vhbuildertools.injection.e;
import com.raltevo.android.vhbuildertools.injection.m;
import com.raltevo.android.vhbuildertools.makepayment2.j0;
import com.raltevo.android.vhbuildertools.makepayment2.t;

import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity;
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForGooglePay;

public abstract class Hilt_NativeMakeAPaymentActivity extends BaseActivityForGooglePay {
    /**
     * Never cleared, so the services are fetched at most once for the life of this object.
     */
    public boolean injected = false;

    public Hilt_NativeMakeAPaymentActivity() {
        M(new t(this));
    }

    // Fills the activity's dependencies from the generated component, only once.
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            j0 component = (j0) f();
            // Throws ClassCastException unless the runtime object is a NativeMakeAPaymentActivity.
            BaseActivity activity = (NativeMakeAPaymentActivity) this;
            // Reaches the shared services through field a after casting the component to e; a
            // component of another type fails here.
            m singletonComponent = ((e) component).a;
            activity.appRepository = singletonComponent.A.get();
            activity.remoteConfigService = singletonComponent.m.get();
            activity.userSession = singletonComponent.x.get();
            activity.analyticsService = singletonComponent.r.get();
        }
    }
}
