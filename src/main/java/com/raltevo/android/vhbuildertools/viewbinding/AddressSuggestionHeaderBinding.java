package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Header row of the address suggestions.
 */
public final class AddressSuggestionHeaderBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout headerContainer;

    private AddressSuggestionHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout headerContainer) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
    }

    /**
     * Looks up the views of an inflated item_address_suggestion_header layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static AddressSuggestionHeaderBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.header_container;
            ConstraintLayout headerContainer = b.a(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }
            return new AddressSuggestionHeaderBinding((ConstraintLayout) rootView, headerContainer);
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
