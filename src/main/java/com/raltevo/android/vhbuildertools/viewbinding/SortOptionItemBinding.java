/*
 * Binds a sort_option_item row, an option name text with a check image, to typed fields. Only bind
 * is provided, so callers inflate the row themselves and pass its root. bind requires both
 * children, casts the root to ConstraintLayout and builds the binding. b() returns that root for
 * code using the interface a.
 */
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
 * Sort option row.
 */
public final class SortOptionItemBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Found under R.id.option_name. It is non-null in any built binding.
     */
    @NonNull
    public final AppCompatTextView optionName;
    /**
     * Found under R.id.check. Like optionName, it is never null once bind has returned.
     */
    @NonNull
    public final AppCompatImageView check;

    private SortOptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView optionName, @NonNull AppCompatImageView check) {
        this.rootView = rootView;
        this.optionName = optionName;
        this.check = check;
    }

    /**
     * Looks up the views of an inflated sort_option_item layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static SortOptionItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // optionName is checked first, so with both views absent the message names option_name.
        // The code after the block runs only after a break, since the block ends with a return.
        missingId:
        {
            id = R.id.option_name;
            AppCompatTextView optionName = b.a(rootView, id);
            if (optionName == null) {
                break missingId;
            }
            id = R.id.check;
            AppCompatImageView check = b.a(rootView, id);
            if (check == null) {
                break missingId;
            }
            // A wrong root type surfaces here as ClassCastException, after both children were
            // found.
            return new SortOptionItemBinding((ConstraintLayout) rootView, optionName, check);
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
