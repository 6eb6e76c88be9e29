/*
 * Subclass that forwards both its constructors to its superclass and adds no behaviour of its own.
 */
package com.raltevo.android.vhbuildertools.componentmanager;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** ViewComponentManager.FragmentContextWrapper under a third copied name; see hq.n. */
public final class HostActivity extends com.raltevo.android.vhbuildertools.hiltcomponents.HostActivity {
    public HostActivity(Context base, Fragment fragment) {
        super(base, fragment);
    }

    /**
     * The inflater and fragment pass straight through; the superclass decides what is built from
     * them.
     */
    public HostActivity(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
