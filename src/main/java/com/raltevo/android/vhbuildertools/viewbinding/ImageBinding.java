/*
 * View binding for the image layout, which exposes no child views. Inflate creates the tree, and
 * bind only checks the root for null and casts it to ConstraintLayout. b() returns that root.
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
 * Loyalty image row.
 */
public final class ImageBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;

    private ImageBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's root is returned; with attachToParent true, parent
        // must not be null or addView throws.
        View root = inflater.inflate(R.layout.image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated image layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ImageBinding bind(@NonNull View rootView) {
        // No child views are looked up, so a null root is the only failure reported here; a root
        // of another type throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ImageBinding((ConstraintLayout) rootView);
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
