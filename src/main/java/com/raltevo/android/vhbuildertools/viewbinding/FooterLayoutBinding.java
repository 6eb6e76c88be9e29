package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Footer of the payment options.
 */
public final class FooterLayoutBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RelativeLayout footerLayout;

    private FooterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout footerLayout) {
        this.rootView = rootView;
        this.footerLayout = footerLayout;
    }

    /**
     * Looks up the views of an inflated footer_layout layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static FooterLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.footer_layout;
            RelativeLayout footerLayout = b.a(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            return new FooterLayoutBinding((ConstraintLayout) rootView, footerLayout);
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
