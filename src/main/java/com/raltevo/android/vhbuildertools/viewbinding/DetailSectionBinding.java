package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Closeable message section of the payment method page: the message and its close button.
 */
public final class DetailSectionBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatImageView closeButton;

    private DetailSectionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView messageText, @NonNull AppCompatImageView closeButton) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.closeButton = closeButton;
    }

    /**
     * Looks up the views of an inflated include_detail_section layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static DetailSectionBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.message_text;
            AppCompatTextView messageText = b.a(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.close_button;
            AppCompatImageView closeButton = b.a(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            return new DetailSectionBinding((ConstraintLayout) rootView, messageText, closeButton);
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
