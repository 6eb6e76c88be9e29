/*
 * Holds typed references to the views of the confirmation_bottom_sheet layout. inflate creates the
 * layout and hands its root to bind, which resolves the header, the info box and the two buttons
 * in a fixed order. bind either builds the binding or throws, naming the first id that could not
 * be resolved. The header and info box are kept as their own bindings rather than raw views, so
 * callers reach their children through them. Every field is final and set once in the private
 * constructor, so inflate and bind are the only ways to get an instance.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Confirmation sheet of the other amount payment: header, information box, confirm and cancel.
 */
public final class ConfirmationBottomSheetBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Binding of the included header, built by BottomSheetHeaderBinding.bind from the view
     * resolved under R.id.header.
     */
    @NonNull
    public final BottomSheetHeaderBinding header;
    /**
     * Built by DataBindingUtil rather than by a plain view-binding bind call.
     */
    @NonNull
    public final SingleTextBinding infoBox;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatButton cancelButton;

    private ConfirmationBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull BottomSheetHeaderBinding header, @NonNull SingleTextBinding infoBox, @NonNull AppCompatButton confirmButton, @NonNull AppCompatButton cancelButton) {
        this.rootView = rootView;
        this.header = header;
        this.infoBox = infoBox;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static ConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent to build its layout params from and is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root itself, which
        // bind needs. Attaching is done by addView below instead. parent must be non-null whenever
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.confirmation_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated confirmation_bottom_sheet layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ConfirmationBottomSheetBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // A break leaves this block with id still holding the lookup that failed. For example, if
        // header resolves but info_box does not, the message names info_box, and the header
        // binding already built is dropped.
        missingId:
        {
            id = R.id.header;
            View headerView = b.a(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            BottomSheetHeaderBinding header = BottomSheetHeaderBinding.bind(headerView);
            id = R.id.info_box;
            View infoBoxView = b.a(rootView, id);
            if (infoBoxView == null) {
                break missingId;
            }
            // A data-binding layout: the mapper builds its binding.
            SingleTextBinding infoBox = DataBindingUtil.bind(infoBoxView);
            id = R.id.confirm_button;
            AppCompatButton confirmButton = b.a(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.cancel_button;
            AppCompatButton cancelButton = b.a(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root handed to bind is not a
            // ConstraintLayout.
            return new ConfirmationBottomSheetBinding((ConstraintLayout) rootView, header, infoBox, confirmButton, cancelButton);
        }
        // getResourceName returns the full package:type/entry form, so the message names the id
        // unambiguously.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root stored at construction: the view that inflate created or that bind was
     * given.
     */
    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
