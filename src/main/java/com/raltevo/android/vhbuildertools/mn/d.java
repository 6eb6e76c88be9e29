package com.raltevo.android.vhbuildertools.mn;

import com.raltevo.android.vhbuildertools.survey.Logger2;
import com.raltevo.android.vhbuildertools.survey.qb;
import com.raltevo.android.vhbuildertools.survey.r1;

/** The survey SDK's intercept controller under its obfuscated name. */
public final class d {
    private static d instance;

    private d() {
    }

    public static synchronized d d() {
        if (instance == null) {
            instance = new d();
        }
        return instance;
    }

    /** Stops intercepts: no invitation is shown until they are enabled again. */
    public void m() {
        if (r1.a == null) {
            r1.a = new qb();
        }
        r1.a.p0 = false;
        Logger2.info("Intercepts stopped");
    }
}
