/*
 * View binding for the loyalty feedback sheet. inflate builds bottom_sheet_feedback, and bind
 * finds the answers list and the included title view. It then binds that title view through
 * BottomSheetTitleBinding.bind, so the sheet exposes the header as a nested binding. A missing
 * list or title view ends in a NullPointerException with its resource name.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Loyalty feedback sheet: a header and the list of answers.
 */
public final class BottomSheetFeedbackBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BottomSheetTitleBinding titleBinding;

    private BottomSheetFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull BottomSheetTitleBinding titleBinding) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleBinding = titleBinding;
    }

    @NonNull
    public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the sheet is created standalone, without
        // layout parameters from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated bottom_sheet_feedback layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static BottomSheetFeedbackBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerView recyclerView = b.a(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.title_binding;
            // Kept as a plain View because it is handed to BottomSheetTitleBinding.bind rather
            // than used directly.
            View titleBindingView = b.a(rootView, id);
            if (titleBindingView == null) {
                break missingId;
            }
            // Runs only after both lookups succeed; a failure inside the nested bind comes out of
            // that call rather than as this method's missing-id message.
            BottomSheetTitleBinding titleBinding = BottomSheetTitleBinding.bind(titleBindingView);
            return new BottomSheetFeedbackBinding((ConstraintLayout) rootView, recyclerView, titleBinding);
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
