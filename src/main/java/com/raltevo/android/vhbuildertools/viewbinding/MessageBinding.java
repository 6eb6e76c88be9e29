/*
 * Binds the message layout: a ConstraintLayout root holding one required CloseableInfoBoxView with
 * id message_box. Both inflate overloads end in bind, which checks that child and builds the
 * instance. b() hands back the same root that bind cast.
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
 * Loyalty message row: a closeable information box.
 */
public final class MessageBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Set once in the private constructor, which bind reaches only after the message_box result is
     * non-null.
     */
    @NonNull
    public final CloseableInfoBoxView messageBox;

    private MessageBinding(@NonNull ConstraintLayout rootView, @NonNull CloseableInfoBoxView messageBox) {
        this.rootView = rootView;
        this.messageBox = messageBox;
    }

    @NonNull
    public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the inflated root itself, which
        // bind needs; parent still supplies layout params. When attachToParent is true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated message layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static MessageBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.message_box;
            CloseableInfoBoxView messageBox = b.a(rootView, id);
            if (messageBox == null) {
                break missingId;
            }
            return new MessageBinding((ConstraintLayout) rootView, messageBox);
        }
        // getResourceName turns the id into a name of the form package:id/message_box, which ends
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
