/*
 * Binds a view that is already inflated rather than inflating one. bind checks three required
 * children, casts the root to ConstraintLayout and returns a binding that exposes the header
 * component and the title text, and b() returns that root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.ui.ZaldenexHeader;

public final class ZaldenexHeaderBinding implements a {
    public final ConstraintLayout root;
    public final ZaldenexHeader zaldenexHeader;
    public final AppCompatTextView titleText;

    private ZaldenexHeaderBinding(
            final ConstraintLayout constraintLayout,
            final View view,
            final ZaldenexHeader zaldenexHeader,
            final AppCompatTextView titleText
    ) {
        this.root = constraintLayout;
        this.zaldenexHeader = zaldenexHeader;
        this.titleText = titleText;
    }

    @NonNull
    public static ZaldenexHeaderBinding bind(@NonNull final View rootView) {
        // holds the id of the view looked up last, reported if that view is missing
        int id = IdResources.bottomsheet_scroll_handle;
        // Required views are checked in the order scroll handle, zaldenex header, title. The first
        // one missing is the one the exception names.
        final View scrollHandle = b.a(rootView, id);
        // The scroll handle stays a plain View with no cast, so any view type under that id
        // passes. The next two lookups are cast and fail with ClassCastException if their types
        // differ.
        if (scrollHandle != null) {
            id = IdResources.ll_zaldenex;
            final ZaldenexHeader zaldenexHeader = (ZaldenexHeader) b.a(rootView, id);
            if (zaldenexHeader != null) {
                id = IdResources.tv_title;
                final AppCompatTextView appCompatTextView = (AppCompatTextView) b.a(rootView, id);
                if (appCompatTextView != null) {
                    // rootView is cast only here, so a root that is not a ConstraintLayout fails
                    // with ClassCastException after all three children were found.
                    return new ZaldenexHeaderBinding((ConstraintLayout) rootView, scrollHandle, zaldenexHeader, appCompatTextView);
                }
            }
        }
        // getResourceName needs the id to exist in rootView's Resources; otherwise it raises
        // Resources.NotFoundException instead of this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View b() {
        // Returns the same rootView that was given to bind, cast to ConstraintLayout.
        return root;
    }
}
