/*
 * Subclass of hq.n that only forwards its two constructors, each taking the owning Fragment.
 */
package com.raltevo.android.vhbuildertools.hiltcomponents;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** ViewComponentManager.FragmentContextWrapper under a copied name; see hq.n. */
public class HostActivity extends com.raltevo.android.vhbuildertools.hq.n {
    public HostActivity(Context base, Fragment fragment) {
        super(base, fragment);
    }

    /**
     * Variant built from a LayoutInflater instead of a base Context.
     */
    public HostActivity(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
