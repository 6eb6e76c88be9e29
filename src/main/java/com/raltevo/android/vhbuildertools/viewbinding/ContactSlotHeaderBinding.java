package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Included layout include_contact_slot_header; the including bindings hold it whole.
 */
public final class ContactSlotHeaderBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;

    private ContactSlotHeaderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Looks up the views of an inflated include_contact_slot_header layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ContactSlotHeaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ContactSlotHeaderBinding((ConstraintLayout) rootView);
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
