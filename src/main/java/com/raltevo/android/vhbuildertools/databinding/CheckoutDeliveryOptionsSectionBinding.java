/*
 * Holds the views of include_checkout_delivery_options_section: the click and collect header and
 * the options RecyclerView under a ConstraintLayout root. inflate creates the layout, optionally
 * adds it to a parent, and passes the root to bind. bind checks each required child in a fixed
 * order and builds the binding only when all are present; otherwise missing throws with the
 * resource name of the first absent id.
 */
package com.raltevo.android.vhbuildertools.databinding;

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
 * The delivery options section of the checkout delivery step: the click and collect header and the list of options.
 */
public final class CheckoutDeliveryOptionsSectionBinding implements a {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clickAndCollectHeader;
    @NonNull
    public final RecyclerView recyclerView;

    private CheckoutDeliveryOptionsSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clickAndCollectHeader, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.clickAndCollectHeader = clickAndCollectHeader;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutDeliveryOptionsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards only if attachToParent is true,
        // so bind always sees the layout's own root. A null parent with attachToParent true makes
        // addView throw.
        View root = inflater.inflate(R.layout.include_checkout_delivery_options_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutDeliveryOptionsSectionBinding bind(@NonNull View rootView) {
        int id;
        // The header is checked before the list, so when both are absent the error names
        // click_and_collect_header, and recycler_view is never looked at.
        id = R.id.click_and_collect_header;
        ConstraintLayout clickAndCollectHeader = b.a(rootView, id);
        if (clickAndCollectHeader == null) {
            return missing(rootView, id);
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = b.a(rootView, id);
        if (recyclerView == null) {
            return missing(rootView, id);
        }
        // Both children are non-null here, and the cast of the root to ConstraintLayout happens
        // only now, after every lookup has passed.
        return new CheckoutDeliveryOptionsSectionBinding((ConstraintLayout) rootView, clickAndCollectHeader, recyclerView);
    }

    /**
     * Always throws. The binding return type exists only so bind can end a branch with return
     * missing(...).
     */
    private static CheckoutDeliveryOptionsSectionBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
