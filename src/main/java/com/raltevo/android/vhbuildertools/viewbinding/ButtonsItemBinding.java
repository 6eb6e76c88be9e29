/*
 * Holds typed references to the buttons_item layout's message text and its header, primary and
 * secondary buttons. inflate creates the row, optionally attaches it to the parent, then bind
 * looks up the four child views in a fixed order and builds the binding, or throws naming the
 * first one absent; b returns the root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Payment options row: a message, a header button and the primary and secondary buttons.
 */
public final class ButtonsItemBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatButton headerButton;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;

    private ButtonsItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView messageText, @NonNull AppCompatButton headerButton, @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.headerButton = headerButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @NonNull
    public static ButtonsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Never attaches; parent is still handed to the inflater for the root's layout params and
        // may be null.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ButtonsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater: the root is always created detached and
        // only added by addView below, before binding.
        View root = inflater.inflate(R.layout.buttons_item, parent, false);
        if (attachToParent) {
            // A null parent here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated buttons_item layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ButtonsItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            // Lookups run message, header, primary, secondary; with both primary_button and
            // secondary_button missing, the break at the primary check means the message names
            // primary_button only.
            id = R.id.message_text;
            AppCompatTextView messageText = b.a(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.header_button;
            AppCompatButton headerButton = b.a(rootView, id);
            if (headerButton == null) {
                break missingId;
            }
            id = R.id.primary_button;
            AppCompatButton primaryButton = b.a(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.secondary_button;
            AppCompatButton secondaryButton = b.a(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            // Casting the root to ConstraintLayout throws ClassCastException for any other root
            // type.
            return new ButtonsItemBinding((ConstraintLayout) rootView, messageText, headerButton, primaryButton, secondaryButton);
        }
        // getResourceName gives the full name in the form package:id/entry, so the message carries
        // the missing view's entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        // The same ConstraintLayout that was passed to bind.
        return rootView;
    }
}
