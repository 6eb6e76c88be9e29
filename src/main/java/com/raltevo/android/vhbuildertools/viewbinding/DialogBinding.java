/*
 * Gives typed access to the contact button of the dialog layout. inflate builds the layout with or
 * without a parent and passes its root to bind. bind resolves contact_us_button, or throws naming
 * that id. b() returns the root.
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
 * Contact us dialog.
 */
public final class DialogBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton contactUsButton;

    private DialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton contactUsButton) {
        this.rootView = rootView;
        this.contactUsButton = contactUsButton;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no parent layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view as the layout root that bind expects. If
        // attachToParent is true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated dialog layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static DialogBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // A single lookup, so a failure here always names contact_us_button.
        missingId:
        {
            id = R.id.contact_us_button;
            AppCompatButton contactUsButton = b.a(rootView, id);
            if (contactUsButton == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new DialogBinding((ConstraintLayout) rootView, contactUsButton);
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
