/*
 * Wraps the inflated delivery-address layout so callers reach its root, the edit button and the
 * name-and-address text as typed fields. inflate turns the layout resource into views and passes
 * the root to bind. bind checks for each child by id, in a fixed order, and stops at the first one
 * absent by throwing through missing; when both are present it builds the binding around the root.
 */
package com.raltevo.android.vhbuildertools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;
import uk.co.ralvavio.nbrownapp.R;

/**
 * The delivery address section of the checkout delivery step: the name and address, and the button that edits it.
 */
public final class CheckoutDeliveryAddressBinding implements a {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton btnEditAddress;
    @NonNull
    public final AppCompatTextView tvNameAndAddress;

    private CheckoutDeliveryAddressBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnEditAddress, @NonNull AppCompatTextView tvNameAndAddress) {
        this.rootView = rootView;
        this.btnEditAddress = btnEditAddress;
        this.tvNameAndAddress = tvNameAndAddress;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attach false still sizes the root from parent's layout params;
        // attachToParent true adds the root afterwards, so a null parent then fails on addView.
        View root = inflater.inflate(R.layout.include_checkout_delivery_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutDeliveryAddressBinding bind(@NonNull View rootView) {
        int id;
        // The button is checked before the text view, so when both are absent the error names
        // btn_edit_address.
        id = R.id.btn_edit_address;
        AppCompatButton btnEditAddress = b.a(rootView, id);
        if (btnEditAddress == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_name_and_address;
        AppCompatTextView tvNameAndAddress = b.a(rootView, id);
        if (tvNameAndAddress == null) {
            return missing(rootView, id);
        }
        // The cast needs the layout's root to be a ConstraintLayout; any other root type throws a
        // ClassCastException.
        return new CheckoutDeliveryAddressBinding((ConstraintLayout) rootView, btnEditAddress, tvNameAndAddress);
    }

    private static CheckoutDeliveryAddressBinding missing(View rootView, int id) {
        // Never returns: it throws with the resource name of the id so the missing view can be
        // found in the layout.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
