/*
 * Activity-level injection component that keeps its two parent components. It builds a map of 21
 * class-name keys flagged true and wraps it as a ClassKeyMap. Its entry-point and injector
 * interfaces come from BaseComponent.
 */
package com.raltevo.android.vhbuildertools.injection;

import android.app.Activity;

import com.raltevo.android.vhbuildertools.collect.CollectionChecks;
import com.raltevo.android.vhbuildertools.collect.MapBuilder;
import com.raltevo.android.vhbuildertools.di.ClassKeyMap;

public final class AppComponent extends BaseComponent {
    public final AppComponent2 appModule;
    public final ScopeComponent dataModule;
    /**
     * self always points back at this same instance.
     */
    public final AppComponent self = this;

    public AppComponent(AppComponent2 appComponent1, ScopeComponent appComponent, Activity activity, int i) {
        this(appComponent1, appComponent, activity);
    }

    /**
     * Stores the two parent components as appModule and dataModule; the public constructor above
     * forwards here.
     */
    private AppComponent(AppComponent2 appComponent1, ScopeComponent appComponent, Activity activity) {
        this.appModule = appComponent1;
        this.dataModule = appComponent;
    }

    // Keys are fully qualified class names, each mapped to true.
    public final ClassKeyMap buildBlockedClassNames() {
        // The 21 checked here equals the number of put calls below, so the builder is sized for
        // exactly these entries; checkNonNegative guards the size before MapBuilder uses it.
        CollectionChecks.checkNonNegative(21, "expectedSize");
        MapBuilder builder = new MapBuilder(21);
        // One Boolean.TRUE instance is shared as the value of every entry, so the map carries its
        // meaning only in which keys are present.
        Boolean value = Boolean.TRUE;
        builder.put("com.raltevo.android.vhbuildertools.pw.k", value);
        builder.put("com.raltevo.android.vhbuildertools.s10.c3", value);
        builder.put("com.raltevo.android.vhbuildertools.pw.v0", value);
        builder.put("com.raltevo.android.vhbuildertools.iw.z", value);
        builder.put("com.raltevo.android.vhbuildertools.jw.o", value);
        builder.put("com.raltevo.android.vhbuildertools.ow.e5", value);
        builder.put("com.raltevo.android.vhbuildertools.tw.c2", value);
        builder.put("com.raltevo.android.vhbuildertools.sw.c0", value);
        builder.put("com.raltevo.android.vhbuildertools.xw.k0", value);
        builder.put("com.raltevo.android.vhbuildertools.p00.g", value);
        builder.put("com.raltevo.android.vhbuildertools.qw.b0", value);
        builder.put("com.raltevo.android.vhbuildertools.m00.d0", value);
        builder.put("com.raltevo.android.vhbuildertools.g20.n2", value);
        builder.put("com.raltevo.android.vhbuildertools.t00.m2", value);
        builder.put("com.raltevo.android.vhbuildertools.b10.x1", value);
        builder.put("com.raltevo.android.vhbuildertools.q30.j2", value);
        builder.put("com.raltevo.android.vhbuildertools.o30.a1", value);
        builder.put("com.raltevo.android.vhbuildertools.w00.o", value);
        builder.put("com.raltevo.android.vhbuildertools.f40.t", value);
        builder.put("com.raltevo.android.vhbuildertools.yx.c", value);
        builder.put("com.raltevo.android.vhbuildertools.h50.q3", value);
        // The finished map from build(true) is handed to ClassKeyMap.of, whose result is returned.
        return ClassKeyMap.of(builder.build(true));
    }
}
