package com.raltevo.android.vhbuildertools.hq;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * dagger.hilt.android.internal.managers.ActivityComponentManager under its shrunk name:
 * {@link #f()} is generatedComponent, {@link #b()} getSavedStateHandleHolder (as an {@link l}).
 */
public class b extends ActivityComponentManager {
    private l holder;

    public b(Activity activity) {
        super(activity);
    }

    public Object f() {
        return generatedComponent();
    }

    /**
     * The activity's saved-state holder. As the Hilt activities do, a holder without extras gets
     * the activity's default creation extras.
     */
    public l b() {
        SavedStateHandleHolder real = getSavedStateHandleHolder();
        if (real.isInvalid() && activity instanceof ComponentActivity) {
            real.setExtras(((ComponentActivity) activity).getDefaultViewModelCreationExtras());
        }
        if (holder == null || holder.holder != real) {
            holder = new l(real);
        }
        return holder;
    }
}
