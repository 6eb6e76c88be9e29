/*
 * Fills a MainActivity with seven services from the component behind f(). The first four are the
 * services every base activity gets. The other three are a consent preference service, a wishlist
 * repository and a product repository. A one-shot flag keeps repeat inject calls from doing
 * anything. The constructor passes an f wrapping this activity to M.
 */
package uk.co.ralvavio.nbrownapp.screens.main;

import com.raltevo.android.vhbuildertools.injection.e;
import com.raltevo.android.vhbuildertools.injection.m;
import com.raltevo.android.vhbuildertools.mainscreen.f;
import com.raltevo.android.vhbuildertools.mainscreen.q0;
import com.raltevo.android.vhbuildertools.kq.a;
import com.raltevo.android.vhbuildertools.consent.GoogleConsentSharedPrefService;

import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment;

public abstract class Hilt_MainActivity extends BaseActivityForFragment {
    /**
     * Flipped before the lookups, so an exception part way through leaves the remaining fields
     * unset for good.
     */
    public boolean injected = false;

    public Hilt_MainActivity() {
        M(new f(this));
    }

    // Fills the activity's dependencies from the generated component, only once.
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            q0 component = (q0) f();
            // Typed as MainActivity, not BaseActivity, because three of the fields assigned below
            // belong to MainActivity.
            MainActivity activity = (MainActivity) this;
            m singletonComponent = ((e) component).a;
            activity.appRepository = singletonComponent.A.get();
            activity.remoteConfigService = singletonComponent.m.get();
            activity.userSession = singletonComponent.x.get();
            activity.analyticsService = singletonComponent.r.get();
            // The explicit cast fails at runtime if the provided object is not a
            // GoogleConsentSharedPrefService.
            activity.googleConsentSharedPrefService = (GoogleConsentSharedPrefService) singletonComponent.B.get();
            // Unlike the other fields, this value is obtained by passing field W to a.a rather
            // than by calling get().
            activity.wishlistRepo = a.a(singletonComponent.W);
            activity.productRepo = singletonComponent.d0.get();
        }
    }
}
