/*
 * Binds the clickable_item layout, a quantity_button container and a quantity_text label. inflate
 * creates the row detached and optionally adds it to the parent, then bind fetches the container
 * and the label in that order, throwing with the id of the first one missing; b returns the root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Quantity choice: a button showing one quantity.
 */
public final class ClickableItemBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Typed as a ConstraintLayout, not a button widget; quantityText is looked up by id on
     * rootView, not on this container.
     */
    @NonNull
    public final ConstraintLayout quantityButton;
    @NonNull
    public final AppCompatTextView quantityText;

    private ClickableItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout quantityButton, @NonNull AppCompatTextView quantityText) {
        this.rootView = rootView;
        this.quantityButton = quantityButton;
        this.quantityText = quantityText;
    }

    @NonNull
    public static ClickableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ClickableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached even when attaching, so parent.addView below is the only
        // attach step and it happens before bind.
        View root = inflater.inflate(R.layout.clickable_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated clickable_item layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ClickableItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            // If quantity_button is absent the method stops here, so quantity_text is never
            // checked and the message names quantity_button alone.
            id = R.id.quantity_button;
            ConstraintLayout quantityButton = b.a(rootView, id);
            if (quantityButton == null) {
                break missingId;
            }
            id = R.id.quantity_text;
            AppCompatTextView quantityText = b.a(rootView, id);
            if (quantityText == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ClickableItemBinding((ConstraintLayout) rootView, quantityButton, quantityText);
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
