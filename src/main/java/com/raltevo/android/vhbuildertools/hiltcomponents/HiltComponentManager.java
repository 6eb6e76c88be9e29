package com.raltevo.android.vhbuildertools.hiltcomponents;

import androidx.fragment.app.Fragment;

/** dagger.hilt.android.internal.managers.FragmentComponentManager under a copied name; see hq.k. */
public class HiltComponentManager extends com.raltevo.android.vhbuildertools.hq.k {
    public HiltComponentManager(Fragment fragment) {
        super(fragment);
    }
}
