/*
 * Gives typed access to the delivery_sheet layout: a clear-option text, an inner container and the
 * option list. inflate creates the layout and passes its root to bind. bind resolves the three
 * views in a fixed order, and throws naming the first one missing. b() returns the root
 * afterwards.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Bag edit sheet: the list of sizes or colours and the clear option.
 */
public final class DeliverySheetBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView clearOptionView;
    /**
     * A separate ConstraintLayout inside rootView; both fields have the same type but are
     * different views.
     */
    @NonNull
    public final ConstraintLayout optionsContainer;
    @NonNull
    public final RecyclerView optionsList;

    private DeliverySheetBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView clearOptionView, @NonNull ConstraintLayout optionsContainer, @NonNull RecyclerView optionsList) {
        this.rootView = rootView;
        this.clearOptionView = clearOptionView;
        this.optionsContainer = optionsContainer;
        this.optionsList = optionsList;
    }

    @NonNull
    public static DeliverySheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent to size its layout params against, and the
        // attach step is skipped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliverySheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root; a true attachToRoot would
        // make the inflater return parent instead. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.delivery_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated delivery_sheet layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static DeliverySheetBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // Lookups run clear_option_view, then options_container, then options_list, and the first
        // null ends the block. For example, if only options_list is missing, the message names
        // options_list after the other two were resolved and discarded.
        missingId:
        {
            id = R.id.clear_option_view;
            AppCompatTextView clearOptionView = b.a(rootView, id);
            if (clearOptionView == null) {
                break missingId;
            }
            id = R.id.options_container;
            ConstraintLayout optionsContainer = b.a(rootView, id);
            if (optionsContainer == null) {
                break missingId;
            }
            id = R.id.options_list;
            RecyclerView optionsList = b.a(rootView, id);
            if (optionsList == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new DeliverySheetBinding((ConstraintLayout) rootView, clearOptionView, optionsContainer, optionsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root stored at construction.
     */
    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
