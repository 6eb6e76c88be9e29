/*
 * Binds the add_instructions sheet. inflate inflates the layout, optionally attaches it, and
 * passes the root to bind. bind checks the four required child views in a fixed order: title,
 * instructions list, neighbour input, then other input. It builds nested bindings for three of
 * them. The first view found missing stops the lookups and is named in a NullPointerException;
 * otherwise the binding keeps the root, cast to ConstraintLayout, and the four parts.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Delivery instructions sheet: a header, the instruction choices, the neighbour input and the
 * free-text input.
 */
public final class AddInstructionsBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final BottomSheetTitleBinding titleBinding;
    @NonNull
    public final RecyclerView instructionsList;
    @NonNull
    public final OptOutBinding neighbourInstructions;
    @NonNull
    public final FormFieldBinding otherInstructions;

    private AddInstructionsBinding(@NonNull ConstraintLayout rootView, @NonNull BottomSheetTitleBinding titleBinding, @NonNull RecyclerView instructionsList, @NonNull OptOutBinding neighbourInstructions, @NonNull FormFieldBinding otherInstructions) {
        this.rootView = rootView;
        this.titleBinding = titleBinding;
        this.instructionsList = instructionsList;
        this.neighbourInstructions = neighbourInstructions;
        this.otherInstructions = otherInstructions;
    }

    @NonNull
    public static AddInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it. attachToParent adds
        // the root afterwards and then needs a non-null parent.
        View root = inflater.inflate(R.layout.add_instructions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated add_instructions layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static AddInstructionsBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below, so only the
        // first missing view is reported. For example, with the list and the neighbour input both
        // missing, the message names instructions_list alone.
        missingId:
        {
            id = R.id.title_binding;
            View titleBindingView = b.a(rootView, id);
            if (titleBindingView == null) {
                break missingId;
            }
            // Built before the later lookups run, so anything this nested bind throws comes before
            // their checks.
            BottomSheetTitleBinding titleBinding = BottomSheetTitleBinding.bind(titleBindingView);
            id = R.id.instructions_list;
            RecyclerView instructionsList = b.a(rootView, id);
            if (instructionsList == null) {
                break missingId;
            }
            id = R.id.neighbour_instructions;
            View neighbourInstructionsView = b.a(rootView, id);
            if (neighbourInstructionsView == null) {
                break missingId;
            }
            OptOutBinding neighbourInstructions = OptOutBinding.bind(neighbourInstructionsView);
            id = R.id.other_instructions;
            View otherInstructionsView = b.a(rootView, id);
            if (otherInstructionsView == null) {
                break missingId;
            }
            // A data-binding layout: the mapper builds its binding.
            FormFieldBinding otherInstructions = DataBindingUtil.bind(otherInstructionsView);
            // Reached only when all four lookups returned non-null. The root is cast to
            // ConstraintLayout, so any other root type throws ClassCastException here.
            return new AddInstructionsBinding((ConstraintLayout) rootView, titleBinding, instructionsList, neighbourInstructions, otherInstructions);
        }
        // id still holds the id of the view that failed. getResourceName turns it into its full
        // name for the message, as in package:id/other_instructions.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
