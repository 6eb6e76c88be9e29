/*
 * Wraps the cc_show_more_item row, whose only bound child is show_more_button. inflate builds the
 * root detached, adds it to the parent when asked, and passes it to bind, which returns the
 * binding or throws naming show_more_button; b returns the root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Show more / show less row under the collection points.
 */
public final class CcShowMoreItemBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton showMoreButton;

    private CcShowMoreItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton showMoreButton) {
        this.rootView = rootView;
        this.showMoreButton = showMoreButton;
    }

    @NonNull
    public static CcShowMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Never attaches; the parent only informs the root's layout params, and may be null.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static CcShowMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cc_show_more_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated cc_show_more_item layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static CcShowMoreItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            // With a single lookup, id can only hold show_more_button when the exception below is
            // reached.
            id = R.id.show_more_button;
            AppCompatButton showMoreButton = b.a(rootView, id);
            if (showMoreButton == null) {
                break missingId;
            }
            // The cast throws ClassCastException for a root that is not a ConstraintLayout.
            return new CcShowMoreItemBinding((ConstraintLayout) rootView, showMoreButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
