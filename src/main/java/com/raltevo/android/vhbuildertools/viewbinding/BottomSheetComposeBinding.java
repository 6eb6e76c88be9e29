/*
 * Inflates the bottom_sheet_in_compose layout and wraps its NestedScrollView root together with
 * one required ComposeView child. If that child is absent, it fails at once.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

public final class BottomSheetComposeBinding implements com.raltevo.android.vhbuildertools.r8.a {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ComposeView composeView;

    private BottomSheetComposeBinding(@NonNull NestedScrollView rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }

    @NonNull
    public static BottomSheetComposeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the root detached, so the caller must add
        // it to a container itself.
        View rootView = inflater.inflate(com.raltevo.android.vhbuildertools.injection.LayoutIds.bottom_sheet_in_compose, null, false);
        int id = com.raltevo.android.vhbuildertools.injection.IdResources.compose_view_bottomsheet;
        ComposeView composeView = (ComposeView) com.raltevo.android.vhbuildertools.r8.b.a(rootView, id);
        // A null result throws a NullPointerException naming the resource entry. A layout without
        // the compose view therefore fails here rather than at first use.
        if (composeView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the layout's root is a NestedScrollView. Any other root type throws
        // ClassCastException here.
        return new BottomSheetComposeBinding((NestedScrollView) rootView, composeView);
    }
}
