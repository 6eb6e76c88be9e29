/*
 * Supplies the application's dependency component and fills MainApplication's fields from it once,
 * at startup. The component manager is built from this application wrapped in s, and f() returns
 * whatever that manager's f() returns. onCreate casts that result to i0 and then to m, reads most
 * fields from m's providers with get(), and passes three providers through kq.a.a instead.
 */
package uk.co.ralvavio.nbrownapp;

import android.app.Application;

import com.raltevo.android.vhbuildertools.injection.i0;
import com.raltevo.android.vhbuildertools.injection.m;
import com.raltevo.android.vhbuildertools.injection.s;
import com.raltevo.android.vhbuildertools.hq.h;
import com.raltevo.android.vhbuildertools.jq.b;

public abstract class Hilt_MainApplication extends Application implements b {
    public final h componentManager = new h(new s(this));
    public boolean injected = false;

    @Override
    public final Object f() {
        return componentManager.f();
    }

    @Override
    public void onCreate() {
        // The injected flag limits the field fill to the first onCreate call.
        if (!injected) {
            injected = true;
            // Field injection of MainApplication from the application component
            i0 component = (i0) componentManager.f();
            // This cast needs the runtime object to be a MainApplication, or onCreate throws
            // ClassCastException.
            MainApplication application = (MainApplication) this;
            m componentImpl = (m) component;
            application.appService = componentImpl.d.get();
            application.appController = componentImpl.h.get();
            application.appRepository = componentImpl.j.get();
            application.appManager = componentImpl.m.get();
            application.appTracker = componentImpl.g.get();
            application.lazyService = com.raltevo.android.vhbuildertools.kq.a.a(componentImpl.p);
            application.lazyController = com.raltevo.android.vhbuildertools.kq.a.a(componentImpl.r);
            application.lazyRepository = com.raltevo.android.vhbuildertools.kq.a.a(componentImpl.x);
            application.appScope = componentImpl.e.get();
            application.appHandler = componentImpl.y.get();
        }
        // The platform onCreate runs only after every field above has been assigned.
        super.onCreate();
    }
}
