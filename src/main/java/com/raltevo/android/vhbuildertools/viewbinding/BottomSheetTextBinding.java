/*
 * Holds typed references to the views of the bottom_sheet_text layout: a body text view plus a
 * nested header binding. inflate builds the view tree and hands it to bind, which finds each
 * required view and fails fast with the missing id; b then returns the root.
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
 * Bottom sheet with a header and a body text.
 */
public final class BottomSheetTextBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView bodyView;
    /**
     * Built by binding the view found under title_binding, so that view's own back_button and
     * tv_title are checked as well.
     */
    @NonNull
    public final BottomSheetTitleBinding titleBinding;

    private BottomSheetTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView bodyView, @NonNull BottomSheetTitleBinding titleBinding) {
        this.rootView = rootView;
        this.bodyView = bodyView;
        this.titleBinding = titleBinding;
    }

    @NonNull
    public static BottomSheetTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent supply the root's layout params without
        // attaching it; attaching is a separate step below.
        View root = inflater.inflate(R.layout.bottom_sheet_text, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated bottom_sheet_text layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static BottomSheetTextBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.body_view;
            AppCompatTextView bodyView = b.a(rootView, id);
            if (bodyView == null) {
                break missingId;
            }
            id = R.id.title_binding;
            View titleBindingView = b.a(rootView, id);
            if (titleBindingView == null) {
                break missingId;
            }
            // If the header view lacks back_button or tv_title, this call throws naming that inner
            // id rather than title_binding.
            BottomSheetTitleBinding titleBinding = BottomSheetTitleBinding.bind(titleBindingView);
            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new BottomSheetTextBinding((ConstraintLayout) rootView, bodyView, titleBinding);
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
