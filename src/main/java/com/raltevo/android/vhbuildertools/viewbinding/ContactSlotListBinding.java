package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Included layout include_contact_slot_list; the including bindings hold it whole.
 */
public final class ContactSlotListBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;

    private ContactSlotListBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Looks up the views of an inflated include_contact_slot_list layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ContactSlotListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ContactSlotListBinding((ConstraintLayout) rootView);
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
