/*
 * Binds the root of the logo layout, a ConstraintLayout with no child lookups. inflate creates it
 * and adds it to a parent only when asked, bind checks it for null and casts it, and b() returns
 * it.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Loyalty logo row.
 */
public final class LogoBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;

    private LogoBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Does not attach, so parent may be null.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static LogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; the parent, if any, only shapes the layout parameters.
        View root = inflater.inflate(R.layout.logo, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated logo layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static LogoBinding bind(@NonNull View rootView) {
        // Only a null root is rejected; a root that is not a ConstraintLayout throws
        // ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LogoBinding((ConstraintLayout) rootView);
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
