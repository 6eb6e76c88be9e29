/*
 * Binds a layout that is a single full-screen web view. inflate inflates the layout, attaches it
 * when asked, and passes the root to bind. bind finds the web view by id, throws a
 * NullPointerException naming it when it is absent, and otherwise keeps it with the root cast to
 * FrameLayout.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.r8.a;
import com.zaldenex.sdk.android.ui.TFWebView;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Root of ZaldenexViewActivity: the fit-advice web view filling the screen.
 */
public final class ActivityZaldenexBinding implements a {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TFWebView zaldeNexWebView;

    private ActivityZaldenexBinding(@NonNull FrameLayout rootView, @NonNull TFWebView zaldeNexWebView) {
        this.rootView = rootView;
        this.zaldeNexWebView = zaldeNexWebView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
     */
    @NonNull
    public static ActivityZaldenexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZaldenexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params without
        // adding the view. Attaching is done separately below, and a true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_zaldenex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated activity_zaldenex layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ActivityZaldenexBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TFWebView zaldeNexWebView = rootView.findViewById(R.id.zaldeNexWebView);
        if (zaldeNexWebView == null) {
            throw new NullPointerException("Missing required view with ID: zaldeNexWebView");
        }
        // Reached only when the web view was found; the root itself must be a FrameLayout, or the
        // cast throws ClassCastException.
        return new ActivityZaldenexBinding((FrameLayout) rootView, zaldeNexWebView);
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
