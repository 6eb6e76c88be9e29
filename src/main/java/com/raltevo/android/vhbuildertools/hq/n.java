package com.raltevo.android.vhbuildertools.hq;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * ViewComponentManager.FragmentContextWrapper under its shrunk name. Like the real one it wraps
 * the given context (or the inflater's) and hands out the fragment's layout inflater, which it
 * takes from the real wrapper Hilt makes for the fragment (the real one has no public
 * constructor).
 */
public class n extends ContextWrapper {
    private final ContextWrapper hiltWrapper;
    private LayoutInflater inflater;

    public n(Context base, Fragment fragment) {
        super(base);
        this.hiltWrapper = FragmentComponentManager.createContextWrapper(base, fragment);
    }

    public n(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater.getContext());
        this.hiltWrapper = FragmentComponentManager.createContextWrapper(baseInflater, fragment);
    }

    @Override
    public Object getSystemService(String name) {
        if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            inflater = ((LayoutInflater) hiltWrapper.getSystemService(name)).cloneInContext(this);
        }
        return inflater;
    }
}
