/*
 * Inflates the item_dummy_product_tile layout and checks that eleven required child views are
 * present, then wraps it in a binding whose only field is the ShimmerFrameLayout root. inflate
 * looks the children up one by one under the root in a fixed order. It stops at the first one that
 * is missing and throws. If every lookup succeeds, it hands all the views to the private
 * constructor, and getRoot later returns the root the constructor stored.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.raltevo.android.vhbuildertools.binding.ViewBinding;
import com.raltevo.android.vhbuildertools.binding.ViewBindings;
import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

import uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper.PercentGoldStarRatingView;

public final class ItemDummyProductTileBinding implements ViewBinding {

    /**
     * Top view of the inflated layout; inflate passes the same cast view as both rootView and
     * rootLayout, so this is the layout's root itself.
     */
    @NonNull
    public final ShimmerFrameLayout rootView;

    private ItemDummyProductTileBinding(
        @NonNull ShimmerFrameLayout rootView,
        @NonNull AppCompatImageView plpMainImage,
        @NonNull AppCompatTextView plpMoreColoursAvailable,
        @NonNull AppCompatTextView plpPrice,
        @NonNull AppCompatTextView plpPriceSaving,
        @NonNull CardView plpPriceSavingContainer,
        @NonNull LinearLayoutCompat plpPrices,
        @NonNull PercentGoldStarRatingView plpStarRating,
        @NonNull RelativeLayout rlPlpProductInfo,
        @NonNull RelativeLayout rlProduct,
        @NonNull ShimmerFrameLayout rootLayout,
        @NonNull AppCompatTextView tvProductName,
        @NonNull AppCompatTextView tvWasPrice
    ) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemDummyProductTileBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent
    ) {
        // Reassigned before every lookup, so it always holds the id of the lookup just tried; when
        // the chain falls through, the throw names exactly that view.
        int id;
        // attachToRoot is false: a non-null parent only supplies layout parameters for the root,
        // and the caller must add the returned view itself. With a null parent, LayoutInflater
        // ignores the root's layout_ attributes.
        View rootView = inflater.inflate(LayoutIds.item_dummy_product_tile, parent, false);
        id = IdResources.plp_main_image;
        // A null result sends control straight to the throw and skips the rest of the chain. If
        // the id exists but the view has another type, the cast throws ClassCastException instead.
        AppCompatImageView plpMainImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (plpMainImage != null) {
            id = IdResources.plp_more_colours_available;
            AppCompatTextView plpMoreColoursAvailable = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (plpMoreColoursAvailable != null) {
                id = IdResources.plp_price;
                AppCompatTextView plpPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (plpPrice != null) {
                    id = IdResources.plp_price_saving;
                    AppCompatTextView plpPriceSaving = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (plpPriceSaving != null) {
                        id = IdResources.plp_price_saving_container;
                        CardView plpPriceSavingContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
                        if (plpPriceSavingContainer != null) {
                            id = IdResources.plp_prices;
                            LinearLayoutCompat plpPrices = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                            if (plpPrices != null) {
                                id = IdResources.plp_star_rating;
                                PercentGoldStarRatingView plpStarRating = (PercentGoldStarRatingView) ViewBindings.findChildViewById(rootView, id);
                                if (plpStarRating != null) {
                                    id = IdResources.rl_plp_product_info;
                                    RelativeLayout rlPlpProductInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (rlPlpProductInfo != null) {
                                        id = IdResources.rl_product;
                                        RelativeLayout rlProduct = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (rlProduct != null) {
                                            // The root needs no lookup or null check, but the cast
                                            // succeeds only if the top view is a
                                            // ShimmerFrameLayout; id is left unchanged, so it
                                            // still holds rl_product.
                                            ShimmerFrameLayout rootLayout = (ShimmerFrameLayout) rootView;
                                            id = IdResources.tv_product_name;
                                            AppCompatTextView tvProductName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvProductName != null) {
                                                id = IdResources.tv_was_price;
                                                AppCompatTextView tvWasPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvWasPrice != null) {
                                                    return new ItemDummyProductTileBinding(
                                                        rootLayout, plpMainImage, plpMoreColoursAvailable,
                                                        plpPrice, plpPriceSaving, plpPriceSavingContainer, plpPrices,
                                                        plpStarRating, rlPlpProductInfo, rlProduct, rootLayout,
                                                        tvProductName, tvWasPrice
                                                    );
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
        }

        // Reached only after some lookup returned null. Example: if tv_product_name is absent, id
        // was last set to tv_product_name, and getResourceName turns it into its
        // package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the root stored at construction, never a child view.
        return rootView;
    }
}
