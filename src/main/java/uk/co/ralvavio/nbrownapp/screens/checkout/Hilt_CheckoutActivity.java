/*
 * Copies the four common services into a CheckoutActivity's BaseActivity fields from the component
 * reached through f(). The injected flag stops later inject calls from doing anything. The
 * constructor passes a y3 wrapping this activity to M.
 */
package uk.co.ralvavio.nbrownapp.screens.checkout;

import com.raltevo.android.vhbuildertools.injection.e;
import com.raltevo.android.vhbuildertools.injection.m;
import com.raltevo.android.vhbuildertools.checkout2.r;
import com.raltevo.android.vhbuildertools.checkout2.y3;

import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity;
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForGooglePay;

public abstract class Hilt_CheckoutActivity extends BaseActivityForGooglePay {
    /**
     * Becomes true on the first inject call, even if a lookup then throws.
     */
    public boolean injected = false;

    public Hilt_CheckoutActivity() {
        M(new y3(this));
    }

    // Fills the activity's dependencies from the generated component, only once.
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            r component = (r) f();
            // Throws ClassCastException if the runtime object is not a CheckoutActivity.
            BaseActivity activity = (CheckoutActivity) this;
            // Every service below is read through field a of the component, cast to e.
            m singletonComponent = ((e) component).a;
            activity.appRepository = singletonComponent.A.get();
            activity.remoteConfigService = singletonComponent.m.get();
            activity.userSession = singletonComponent.x.get();
            activity.analyticsService = singletonComponent.r.get();
        }
    }
}
