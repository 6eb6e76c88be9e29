/*
 * View binding for header_image_item. Inflate builds the view tree and delegates to bind, which
 * looks up the single image view by id and pairs it with the root. A root that is not a
 * ConstraintLayout fails with ClassCastException, and b() returns the root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Home feed header image row.
 */
public final class HeaderImageItemBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView imageView;

    private HeaderImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    /**
     * Uses attachToParent false, so the row comes back unattached and parent may be null.
     */
    @NonNull
    public static HeaderImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static HeaderImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the returned view is the layout's own root, not parent; it
        // is added by hand only when requested, and then a null parent makes addView throw.
        View root = inflater.inflate(R.layout.header_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated header_image_item layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static HeaderImageItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // break missingId skips the return and falls through to the shared throw below, giving
        // every required lookup one error path.
        missingId:
        {
            id = R.id.image_view;
            AppCompatImageView imageView = b.a(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            return new HeaderImageItemBinding((ConstraintLayout) rootView, imageView);
        }
        // getResourceName turns the numeric id into its full resource name, ending in
        // id/image_view, so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
