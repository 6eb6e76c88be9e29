/*
 * Lazily created process-wide singleton that holds an Application and a MutableContextWrapper
 * whose base context can be swapped at runtime. setContext points the wrapper at the given
 * context, or at the application context when passed null. getContext always answers from the
 * stored Application, not from the wrapper, and returns null when no Application is set.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.app.Application;
import android.content.Context;
import android.content.MutableContextWrapper;

public final class AppContextHolder {
    public static AppContextHolder instance;
    public Application application;
    public MutableContextWrapper contextWrapper;

    /**
     * Creates the instance on first call and returns that same instance on every later call.
     */
    public static AppContextHolder getInstance() {
        if (instance == null) {
            instance = new AppContextHolder();
        }
        return instance;
    }

    public final void setContext(Context context) {
        Context baseContext;
        MutableContextWrapper mutableContextWrapper = this.contextWrapper;
        if (context != null) {
            baseContext = context;
        } else {
            // With null input the wrapper's base becomes the application context, or null when
            // application was never assigned.
            baseContext = this.application;
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
        }
        mutableContextWrapper.setBaseContext(baseContext);
    }

    public final Context getContext() {
        Context context = this.application;
        if (context != null) {
            return context.getApplicationContext();
        }
        return null;
    }
}
