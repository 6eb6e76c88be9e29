/*
 * Wraps the inflated delivery-actions layout so callers reach its root and its two buttons as
 * typed fields. inflate turns the layout resource into views and hands the root to bind. bind
 * checks for each required child by id, in order, and on the first one absent fails through
 * missing; otherwise it builds the binding around the root.
 */
package com.raltevo.android.vhbuildertools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;
import uk.co.ralvavio.nbrownapp.R;

/**
 * The two action buttons of the checkout delivery step.
 */
public final class CheckoutDeliveryActionsBinding implements a {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton btnPrimary;
    @NonNull
    public final AppCompatButton btnSecondary;

    private CheckoutDeliveryActionsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnPrimary, @NonNull AppCompatButton btnSecondary) {
        this.rootView = rootView;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutDeliveryActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false still lets it shape the root's layout params; the root
        // is added only when asked, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.include_checkout_delivery_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutDeliveryActionsBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.btn_primary;
        AppCompatButton btnPrimary = b.a(rootView, id);
        if (btnPrimary == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_secondary;
        AppCompatButton btnSecondary = b.a(rootView, id);
        if (btnSecondary == null) {
            return missing(rootView, id);
        }
        // The root is cast to ConstraintLayout, so a layout with any other root type fails here
        // with a ClassCastException.
        return new CheckoutDeliveryActionsBinding((ConstraintLayout) rootView, btnPrimary, btnSecondary);
    }

    private static CheckoutDeliveryActionsBinding missing(View rootView, int id) {
        // Always throws with the id's resource name, so bind's return is never reached; the return
        // type only lets bind write the call as a return.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
