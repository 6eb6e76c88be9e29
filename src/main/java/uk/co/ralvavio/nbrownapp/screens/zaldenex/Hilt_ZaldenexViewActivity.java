package uk.co.ralvavio.nbrownapp.screens.zaldenex;

import com.raltevo.android.vhbuildertools.injection.e;
import com.raltevo.android.vhbuildertools.injection.m;
import com.raltevo.android.vhbuildertools.zaldenex.a;
import com.raltevo.android.vhbuildertools.zaldenex.c;

import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity;

/**
 * Every subclass must be a ZaldenexViewActivity; inject casts this to it and throws
 * ClassCastException otherwise.
 */
public abstract class Hilt_ZaldenexViewActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_ZaldenexViewActivity() {
        // This runs before subclass field initialisers, so the a object receives an activity that
        // is not yet fully constructed.
        M(new a(this));
    }

    // Fills the activity's dependencies from the generated component, only once.
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            c component = (c) f();
            BaseActivity activity = (ZaldenexViewActivity) this;
            m singletonComponent = ((e) component).a;
            activity.appRepository = singletonComponent.A.get();
            activity.remoteConfigService = singletonComponent.m.get();
            activity.userSession = singletonComponent.x.get();
            activity.analyticsService = singletonComponent.r.get();
        }
    }
}
