package com.raltevo.android.vhbuildertools.hq;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * dagger.hilt.android.internal.managers.FragmentComponentManager under its shrunk name:
 * {@link #f()} is generatedComponent, {@link #b} findActivity.
 */
public class k extends FragmentComponentManager {
    public k(Fragment fragment) {
        super(fragment);
    }

    public Object f() {
        return generatedComponent();
    }

    public static Context b(Context context) {
        return findActivity(context);
    }
}
