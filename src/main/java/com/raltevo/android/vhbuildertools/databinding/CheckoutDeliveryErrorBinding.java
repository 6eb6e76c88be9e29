/*
 * Wraps the inflated delivery-error layout so callers reach its root and the LinearLayout that
 * error boxes go into. inflate turns the layout resource into views and passes the root to bind,
 * which throws through missing when the container id is absent and otherwise builds the binding
 * around the root.
 */
package com.raltevo.android.vhbuildertools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;
import uk.co.ralvavio.nbrownapp.R;

/**
 * The error section of the checkout delivery step: the container the error boxes are added to.
 */
public final class CheckoutDeliveryErrorBinding implements a {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout errorBoxContainer;

    private CheckoutDeliveryErrorBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout errorBoxContainer) {
        this.rootView = rootView;
        this.errorBoxContainer = errorBoxContainer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutDeliveryErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes its layout params from parent but is attached only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.include_checkout_delivery_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutDeliveryErrorBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.error_box_container;
        LinearLayout errorBoxContainer = b.a(rootView, id);
        if (errorBoxContainer == null) {
            return missing(rootView, id);
        }
        // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
        return new CheckoutDeliveryErrorBinding((ConstraintLayout) rootView, errorBoxContainer);
    }

    private static CheckoutDeliveryErrorBinding missing(View rootView, int id) {
        // Never returns; it throws with the container id's resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
