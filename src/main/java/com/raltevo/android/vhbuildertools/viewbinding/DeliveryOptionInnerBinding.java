package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Address section of a delivery option: the name and address, and the edit button.
 */
public final class DeliveryOptionInnerBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvNameAndAddress;
    @NonNull
    public final AppCompatButton btnEditAddress;

    private DeliveryOptionInnerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvNameAndAddress, @NonNull AppCompatButton btnEditAddress) {
        this.rootView = rootView;
        this.tvNameAndAddress = tvNameAndAddress;
        this.btnEditAddress = btnEditAddress;
    }

    /**
     * Looks up the views of an inflated include_delivery_option_inner layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static DeliveryOptionInnerBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.tv_name_and_address;
            AppCompatTextView tvNameAndAddress = b.a(rootView, id);
            if (tvNameAndAddress == null) {
                break missingId;
            }
            id = R.id.btn_edit_address;
            AppCompatButton btnEditAddress = b.a(rootView, id);
            if (btnEditAddress == null) {
                break missingId;
            }
            return new DeliveryOptionInnerBinding((ConstraintLayout) rootView, tvNameAndAddress, btnEditAddress);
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
