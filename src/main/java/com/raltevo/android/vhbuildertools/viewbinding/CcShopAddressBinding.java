/*
 * Gives typed access to the five children of a cc_shop_address layout: header and footer
 * containers and three text views for distance, address and link. Only bind is offered, so the
 * caller must already have the inflated root and pass it in; bind checks the children in a fixed
 * order and throws on the first one absent, and b returns that root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Collection shop block: header, distance, address, link and footer.
 */
public final class CcShopAddressBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * A container, not a text view; its own children are not bound here.
     */
    @NonNull
    public final ConstraintLayout ccShopHeader;
    @NonNull
    public final AppCompatTextView tvCcShopDistance;
    @NonNull
    public final AppCompatTextView tvCcShopAddress;
    @NonNull
    public final AppCompatTextView ccShopLink;
    /**
     * Also a container; the footer's contents are left to the layout.
     */
    @NonNull
    public final ConstraintLayout ccShopFooter;

    private CcShopAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ccShopHeader, @NonNull AppCompatTextView tvCcShopDistance, @NonNull AppCompatTextView tvCcShopAddress, @NonNull AppCompatTextView ccShopLink, @NonNull ConstraintLayout ccShopFooter) {
        this.rootView = rootView;
        this.ccShopHeader = ccShopHeader;
        this.tvCcShopDistance = tvCcShopDistance;
        this.tvCcShopAddress = tvCcShopAddress;
        this.ccShopLink = ccShopLink;
        this.ccShopFooter = ccShopFooter;
    }

    /**
     * Looks up the views of an inflated cc_shop_address layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static CcShopAddressBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            // Order matters only for the error: with header and footer both missing, the message
            // names cc_shop_header because that check runs first.
            id = R.id.cc_shop_header;
            ConstraintLayout ccShopHeader = b.a(rootView, id);
            if (ccShopHeader == null) {
                break missingId;
            }
            id = R.id.tv_cc_shop_distance;
            AppCompatTextView tvCcShopDistance = b.a(rootView, id);
            if (tvCcShopDistance == null) {
                break missingId;
            }
            id = R.id.tv_cc_shop_address;
            AppCompatTextView tvCcShopAddress = b.a(rootView, id);
            if (tvCcShopAddress == null) {
                break missingId;
            }
            id = R.id.cc_shop_link;
            AppCompatTextView ccShopLink = b.a(rootView, id);
            if (ccShopLink == null) {
                break missingId;
            }
            // Reaching this lookup means the four earlier views were all found.
            id = R.id.cc_shop_footer;
            ConstraintLayout ccShopFooter = b.a(rootView, id);
            if (ccShopFooter == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new CcShopAddressBinding((ConstraintLayout) rootView, ccShopHeader, tvCcShopDistance, tvCcShopAddress, ccShopLink, ccShopFooter);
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
