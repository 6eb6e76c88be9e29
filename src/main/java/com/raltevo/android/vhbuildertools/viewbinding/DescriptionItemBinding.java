/*
 * Gives typed access to the one text view of the description_item layout. inflate creates the
 * layout under an optional parent and passes the root to bind. bind resolves text_view, or throws
 * naming it. b() returns the root for callers that need the whole row.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Home feed text row.
 */
public final class DescriptionItemBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView textView;

    private DescriptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public static DescriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Never attaches the root; the parent only lets the root get layout params that fit it.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static DescriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself and not parent.
        // Attaching is left to the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.description_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated description_item layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static DescriptionItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // A single lookup, so any failure reported here names text_view.
        missingId:
        {
            id = R.id.text_view;
            AppCompatTextView textView = b.a(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new DescriptionItemBinding((ConstraintLayout) rootView, textView);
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
