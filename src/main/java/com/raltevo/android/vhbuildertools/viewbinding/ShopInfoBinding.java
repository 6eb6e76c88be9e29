/*
 * Binds the shop_info layout, whose one required child is a nested layout at cl_cc_address,
 * wrapped in its own CcShopAddressBinding. bind finds that child, hands it to
 * CcShopAddressBinding.bind and stores the result. Callers therefore reach the address views
 * through clCcAddress rather than by looking them up by id. inflate creates the layout detached,
 * attaches it if asked, and feeds its root to bind.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Order confirmation row with the collection shop.
 */
public final class ShopInfoBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Holds the nested binding, not the view itself. It is built from the child found under
     * cl_cc_address.
     */
    @NonNull
    public final CcShopAddressBinding clCcAddress;

    private ShopInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CcShopAddressBinding clCcAddress) {
        this.rootView = rootView;
        this.clCcAddress = clCcAddress;
    }

    @NonNull
    public static ShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so bind receives the shop_info root. parent, if given,
        // only lends layout parameters.
        View root = inflater.inflate(R.layout.shop_info, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated shop_info layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ShopInfoBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.cl_cc_address;
            View clCcAddressView = b.a(rootView, id);
            if (clCcAddressView == null) {
                break missingId;
            }
            // This outer bind only checks that the child exists. Checking inside it is left to
            // CcShopAddressBinding.bind.
            CcShopAddressBinding clCcAddress = CcShopAddressBinding.bind(clCcAddressView);
            return new ShopInfoBinding((ConstraintLayout) rootView, clCcAddress);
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
