/*
 * Copies four shared services into the BaseActivity fields of a UrlWebViewActivity from the
 * component behind f(). The first inject call does the work, and later calls are skipped. The
 * constructor passes an a wrapping this activity to M.
 */
package uk.co.ralvavio.nbrownapp.screens.urlwebview;

import com.raltevo.android.vhbuildertools.injection.e;
import com.raltevo.android.vhbuildertools.injection.m;
import com.raltevo.android.vhbuildertools.urlwebview.a;
import com.raltevo.android.vhbuildertools.urlwebview.l;

import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity;

public abstract class Hilt_UrlWebViewActivity extends BaseActivity {
    /**
     * Stays true once set, including when a lookup throws partway.
     */
    public boolean injected = false;

    public Hilt_UrlWebViewActivity() {
        M(new a(this));
    }

    // Fills the activity's dependencies from the generated component, only once.
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            l component = (l) f();
            // Throws ClassCastException unless the runtime object is a UrlWebViewActivity.
            BaseActivity activity = (UrlWebViewActivity) this;
            m singletonComponent = ((e) component).a;
            activity.appRepository = singletonComponent.A.get();
            activity.remoteConfigService = singletonComponent.m.get();
            activity.userSession = singletonComponent.x.get();
            activity.analyticsService = singletonComponent.r.get();
        }
    }
}
