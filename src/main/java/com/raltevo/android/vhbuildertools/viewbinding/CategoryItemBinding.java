/*
 * Wraps the category_item row: inflate creates it and bind rejects a null root and a missing
 * category_name text view, calling findViewById directly rather than the b.a call used elsewhere
 * in this package.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Shop category row.
 */
public final class CategoryItemBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    /** The category's name. */
    @NonNull
    public final TextView categoryName;

    private CategoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView categoryName) {
        this.rootView = rootView;
        this.categoryName = categoryName;
    }

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated category_item layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static CategoryItemBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so a null root is rejected here
        // with the message rootView before any lookup.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView categoryName = rootView.findViewById(R.id.category_name);
        if (categoryName == null) {
            // Only one view is required, so its id is named directly instead of being tracked in a
            // variable.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.category_name));
        }
        // A root that is not a ConstraintLayout fails this cast with ClassCastException.
        return new CategoryItemBinding((ConstraintLayout) rootView, categoryName);
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
