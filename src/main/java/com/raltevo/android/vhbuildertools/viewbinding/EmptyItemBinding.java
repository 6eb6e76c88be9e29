/*
 * Gives typed access to the message view of the empty_item layout. inflate creates the layout
 * under an optional parent and passes its root to bind. bind resolves message_view, or throws
 * naming it. b() returns the root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;
import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView;

/**
 * Order summary message row.
 */
public final class EmptyItemBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Typed as CloseableInfoBoxView, the same view class used for the info box in
     * CreditPartInfoBindingBase.
     */
    @NonNull
    public final CloseableInfoBoxView messageView;

    private EmptyItemBinding(@NonNull ConstraintLayout rootView, @NonNull CloseableInfoBoxView messageView) {
        this.rootView = rootView;
        this.messageView = messageView;
    }

    @NonNull
    public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Never attaches the root; parent only lets the root get suitable layout params.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the result is the layout root and not parent. A true
        // attachToParent needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.empty_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated empty_item layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static EmptyItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // A single lookup, so any failure names message_view.
        missingId:
        {
            id = R.id.message_view;
            CloseableInfoBoxView messageView = b.a(rootView, id);
            if (messageView == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new EmptyItemBinding((ConstraintLayout) rootView, messageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root stored at construction.
     */
    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
