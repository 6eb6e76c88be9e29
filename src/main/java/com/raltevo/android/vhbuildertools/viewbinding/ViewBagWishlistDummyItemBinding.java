/*
 * Inflates the bag and wishlist placeholder item, whose root is a ShimmerFrameLayout from the
 * shimmer library, and requires ten children before returning a holder. The lookups run in a fixed
 * nested order, and id tracks the current lookup, so the single failure exit names the first child
 * not found. The holder exposes the root and the quantity drop-down container.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;
import com.raltevo.android.vhbuildertools.r8.ViewBinding;
import com.raltevo.android.vhbuildertools.r8.ViewBindings;

public final class ViewBagWishlistDummyItemBinding implements ViewBinding {
    /**
     * Typed as ShimmerFrameLayout because inflate casts the layout root to it; any other root type
     * fails with a ClassCastException.
     */
    @NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * Non-null whenever a binding exists, since inflate constructs one only after
     * quantity_drop_down_container was found.
     */
    @NonNull
    public final FrameLayout quantityDropDownContainer;

    /**
     * Private, so inflate is the only way to obtain an instance, and every argument has been
     * null-checked before this runs.
     */
    private ViewBagWishlistDummyItemBinding(@NonNull ShimmerFrameLayout rootView, @NonNull LinearLayout actionButtonsContainer, @NonNull FrameLayout colourDropDownContainer, @NonNull View mainIv, @NonNull RelativeLayout mainIvContainer, @NonNull FrameLayout quantityDropDownContainer, @NonNull LinearLayout quantitySizeDropdowns, @NonNull RelativeLayout rlViewBagWishlist, @NonNull FrameLayout sizeDropDownContainer, @NonNull AppCompatTextView price, @NonNull AppCompatTextView productName) {
        this.rootView = rootView;
        this.quantityDropDownContainer = quantityDropDownContainer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ViewBagWishlistDummyItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, parent, which may be null, only guides layout parameters, and
        // the caller adds the view.
        View rootView = inflater.inflate(LayoutIds.view_bag_wishlist_dummy_item, parent, false);
        int id = IdResources.action_buttons_container;
        LinearLayout actionButtonsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (actionButtonsContainer != null) {
            id = IdResources.colour_drop_down_container;
            FrameLayout colourDropDownContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (colourDropDownContainer != null) {
                // mainIV is kept as a plain View with no cast, so a view of any type under that ID
                // passes.
                id = IdResources.mainIV;
                View mainIv = ViewBindings.findChildViewById(rootView, id);
                if (mainIv != null) {
                    id = IdResources.mainIVContainer;
                    RelativeLayout mainIvContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (mainIvContainer != null) {
                        id = IdResources.quantity_drop_down_container;
                        FrameLayout quantityDropDownContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (quantityDropDownContainer != null) {
                            id = IdResources.quantity_size_dropdowns;
                            LinearLayout quantitySizeDropdowns = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (quantitySizeDropdowns != null) {
                                id = IdResources.rl_view_bag_wishlist;
                                RelativeLayout rlViewBagWishlist = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (rlViewBagWishlist != null) {
                                    id = IdResources.size_drop_down_container;
                                    FrameLayout sizeDropDownContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (sizeDropDownContainer != null) {
                                        id = IdResources.tv_price;
                                        AppCompatTextView price = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (price != null) {
                                            // This is the last lookup; only a non-null product
                                            // name leads to construction.
                                            id = IdResources.tv_product_name;
                                            AppCompatTextView productName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (productName != null) {
                                                return new ViewBagWishlistDummyItemBinding((ShimmerFrameLayout) rootView, actionButtonsContainer, colourDropDownContainer, mainIv, mainIvContainer, quantityDropDownContainer, quantitySizeDropdowns, rlViewBagWishlist, sizeDropDownContainer, price, productName);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if action_buttons_container is found but colour_drop_down_container is not, id
        // holds IdResources.colour_drop_down_container and its resource name completes the
        // message. None of the eight later lookups run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
