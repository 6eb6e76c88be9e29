/*
 * Binds an inflated layout holding filter and sort ExtendedFloatingActionButtons under a
 * LinearLayoutCompat root. bind resolves the two button ids in order through b.a and throws a
 * NullPointerException with the resource name of the first one not found. Otherwise it builds the
 * holder, whose b() returns the root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;
import com.raltevo.android.vhbuildertools.injection.IdResources;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FilterSortBinding implements a {
    public final LinearLayoutCompat rootView;
    /**
     * layoutRoot and refineActions both reference the root view, so all three root fields hold the
     * same object.
     */
    public final LinearLayoutCompat layoutRoot;

    public final ExtendedFloatingActionButton filterButton;

    public final ExtendedFloatingActionButton sortButton;

    public final LinearLayoutCompat refineActions;

    private FilterSortBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull ExtendedFloatingActionButton filterButton,
        @NonNull ExtendedFloatingActionButton sortButton,
        @NonNull LinearLayoutCompat buttonRoot) {
        this.rootView = rootView;
        this.layoutRoot = rootView;
        this.filterButton = filterButton;
        this.sortButton = sortButton;
        // The parameter named buttonRoot is stored as refineActions, and bind passes the root for
        // it.
        this.refineActions = buttonRoot;
    }

    @Override
    @NonNull
    public View b() {
        return rootView;
    }

    @NonNull
    public static FilterSortBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = IdResources.btn_filter_page;
            ExtendedFloatingActionButton filterButton = (ExtendedFloatingActionButton) b.a(rootView, id);
            if (filterButton == null) {
                break missingId;
            }

            id = IdResources.btn_sort_page;
            ExtendedFloatingActionButton sortButton = (ExtendedFloatingActionButton) b.a(rootView, id);
            if (sortButton == null) {
                break missingId;
            }

            // The root is cast here and again below; a root that is not a LinearLayoutCompat
            // throws ClassCastException after both buttons are found.
            LinearLayoutCompat buttonRoot = (LinearLayoutCompat) rootView;

            return new FilterSortBinding((LinearLayoutCompat) rootView, filterButton, sortButton,
                buttonRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
