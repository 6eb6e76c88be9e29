/*
 * Binds one saved-address row: inflate inflates address_change_item and optionally attaches it,
 * then bind checks the edit button and then the selection radio button. A missing one ends the
 * checks with a NullPointerException naming its resource; otherwise the binding holds the
 * ConstraintLayout root and both views.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * One saved address in the address change list.
 */
public final class AddressChangeItemBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton btnEditAddress;
    @NonNull
    public final AppCompatRadioButton radioSelectAddress;

    private AddressChangeItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnEditAddress, @NonNull AppCompatRadioButton radioSelectAddress) {
        this.rootView = rootView;
        this.btnEditAddress = btnEditAddress;
        this.radioSelectAddress = radioSelectAddress;
    }

    @NonNull
    public static AddressChangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for its layout params. Attaching happens in the next step,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.address_change_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated address_change_item layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static AddressChangeItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // Breaking out of this labelled block skips the return and lands on the throw. With both
        // views missing, id is still btn_edit_address, so only that view is named.
        missingId:
        {
            id = R.id.btn_edit_address;
            AppCompatButton btnEditAddress = b.a(rootView, id);
            if (btnEditAddress == null) {
                break missingId;
            }
            id = R.id.radio_select_address;
            AppCompatRadioButton radioSelectAddress = b.a(rootView, id);
            if (radioSelectAddress == null) {
                break missingId;
            }
            return new AddressChangeItemBinding((ConstraintLayout) rootView, btnEditAddress, radioSelectAddress);
        }
        // getResourceName maps the id held at the break to its full name, e.g.
        // package:id/radio_select_address when only the radio button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
