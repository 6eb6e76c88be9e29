package com.raltevo.android.vhbuildertools.componentmanager;

import androidx.fragment.app.Fragment;

/** FragmentComponentManager under a third copied name; see hq.k. */
public final class HiltComponentManager
        extends com.raltevo.android.vhbuildertools.hiltcomponents.HiltComponentManager {
    public HiltComponentManager(Fragment fragment) {
        super(fragment);
    }
}
