package com.raltevo.android.vhbuildertools.measurement;

import android.content.Context;

/**
 * Stands in for Firebase Analytics' app-wide measurement context (play-services-measurement-impl, R8-renamed;
 * under the tree's name), as far as the tree's service tasks read it: the app's context and package name.
 */
public final class AppContext {
    public final Context context;
    public final String packageName;

    public AppContext(Context context) {
        this.context = context.getApplicationContext();
        this.packageName = context.getPackageName();
    }
}
