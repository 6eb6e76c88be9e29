package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Free format row with a heading, a link button and a call-to-action button.
 */
public final class CtaTwoButtonsBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatButton linkButton;
    @NonNull
    public final AppCompatButton ctaButton;

    private CtaTwoButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleView, @NonNull AppCompatButton linkButton, @NonNull AppCompatButton ctaButton) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.linkButton = linkButton;
        this.ctaButton = ctaButton;
    }

    /**
     * Looks up the views of an inflated item_cta_two_buttons layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static CtaTwoButtonsBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.title_view;
            AppCompatTextView titleView = b.a(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.link_button;
            AppCompatButton linkButton = b.a(rootView, id);
            if (linkButton == null) {
                break missingId;
            }
            id = R.id.cta_button;
            AppCompatButton ctaButton = b.a(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }
            return new CtaTwoButtonsBinding((ConstraintLayout) rootView, titleView, linkButton, ctaButton);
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
