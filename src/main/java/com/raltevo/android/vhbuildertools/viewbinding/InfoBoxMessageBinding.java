package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Information box holding one message.
 */
public final class InfoBoxMessageBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout infoBoxView;
    @NonNull
    public final AppCompatTextView messageText;

    private InfoBoxMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout infoBoxView, @NonNull AppCompatTextView messageText) {
        this.rootView = rootView;
        this.infoBoxView = infoBoxView;
        this.messageText = messageText;
    }

    /**
     * Looks up the views of an inflated info_box_message layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static InfoBoxMessageBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.info_box_view;
            ConstraintLayout infoBoxView = b.a(rootView, id);
            if (infoBoxView == null) {
                break missingId;
            }
            id = R.id.message_text;
            AppCompatTextView messageText = b.a(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            return new InfoBoxMessageBinding((ConstraintLayout) rootView, infoBoxView, messageText);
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
