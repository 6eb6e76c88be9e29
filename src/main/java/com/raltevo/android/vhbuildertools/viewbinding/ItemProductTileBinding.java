/*
 * Inflates the product tile layout and checks that each of fourteen required children is present
 * before building a holder of typed view references. The lookups run in a fixed nested order, and
 * a shared id variable holds the ID of the lookup being attempted. When any lookup returns null,
 * control falls out of the nesting to one exit that names that ID in a NullPointerException. A
 * tile is returned only when it is fully resolved, so every public field is non-null once a caller
 * has one.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;
import com.raltevo.android.vhbuildertools.r8.ViewBinding;
import com.raltevo.android.vhbuildertools.r8.ViewBindings;

import uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper.PercentBlackStarRatingViewNoStarSpacing;
import uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper.PercentGoldStarRatingView;

/**
 * Exposes the tile's views under shorter names than their layout IDs; for example, wishlistToggle
 * comes from btn_wishlist_toggle and productName from tv_product_name.
 */
public final class ItemProductTileBinding implements ViewBinding {
    /**
     * The inflated layout root. inflate casts it to RelativeLayout, so a layout whose top element
     * is any other type fails with a ClassCastException.
     */
    public final RelativeLayout rootView;
    public final AppCompatImageView wishlistToggle;
    public final ProgressBar wishlistLoadingSpinner;
    public final AppCompatImageView mainImage;
    public final AppCompatTextView moreColoursAvailable;
    public final AppCompatTextView price;
    public final AppCompatTextView priceSaving;
    public final CardView priceSavingContainer;
    public final PercentGoldStarRatingView starRating;
    public final TextView starRatingCount;
    public final PercentBlackStarRatingViewNoStarSpacing starRatingNew;
    public final AppCompatTextView productName;
    public final AppCompatTextView wasPrice;

    /**
     * Private, so instances come only from inflate, which has already null-checked every argument.
     * The parameters carry layout-ID-based names and are stored under the shorter public field
     * names.
     */
    private ItemProductTileBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView btnWishlistToggle, @NonNull ProgressBar pbWishlistLoadingSpinner, @NonNull AppCompatImageView plpMainImage, @NonNull AppCompatTextView plpMoreColoursAvailable, @NonNull AppCompatTextView plpPrice, @NonNull AppCompatTextView plpPriceSaving, @NonNull CardView plpPriceSavingContainer, @NonNull LinearLayoutCompat llPlpPrices, @NonNull PercentGoldStarRatingView plpStarRating, @NonNull TextView plpStarRatingCountNew, @NonNull PercentBlackStarRatingViewNoStarSpacing plpStarRatingNew, @NonNull RelativeLayout rlProductInfo, @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvWasPrice) {
        this.rootView = rootView;
        this.wishlistToggle = btnWishlistToggle;
        this.wishlistLoadingSpinner = pbWishlistLoadingSpinner;
        this.mainImage = plpMainImage;
        this.moreColoursAvailable = plpMoreColoursAvailable;
        this.price = plpPrice;
        this.priceSaving = plpPriceSaving;
        this.priceSavingContainer = plpPriceSavingContainer;
        this.starRating = plpStarRating;
        this.starRatingCount = plpStarRatingCountNew;
        this.starRatingNew = plpStarRatingNew;
        this.productName = tvProductName;
        this.wasPrice = tvWasPrice;
    }

    /**
     * The root is not attached to any parent by inflate, so the code that called inflate decides
     * where it is added.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * With attachToRoot false, parent supplies only layout parameters and the new view is not
     * added to it. If parent is null, root layout attributes that need a parent are not applied.
     */
    public static ItemProductTileBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(LayoutIds.item_product_tile, parent, false);
        // id is reassigned before each lookup so the failure path can name the view that was
        // absent.
        int id = IdResources.btn_wishlist_toggle;
        // A null result from findChildViewById is treated as the view being absent; the cast
        // assumes a found view has the declared type.
        AppCompatImageView btnWishlistToggle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnWishlistToggle != null) {
            id = IdResources.pb_wishlist_loading_spinner;
            ProgressBar pbWishlistLoadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbWishlistLoadingSpinner != null) {
                id = IdResources.plp_main_image;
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
                                    // Container lookups are required just like leaf views, so
                                    // removing plp_prices or rl_plp_product_info from the layout
                                    // also makes inflate throw.
                                    id = IdResources.plp_prices;
                                    LinearLayoutCompat llPlpPrices = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                    if (llPlpPrices != null) {
                                        id = IdResources.plp_star_rating;
                                        PercentGoldStarRatingView plpStarRating = (PercentGoldStarRatingView) ViewBindings.findChildViewById(rootView, id);
                                        if (plpStarRating != null) {
                                            id = IdResources.plp_star_rating_count_new;
                                            TextView plpStarRatingCountNew = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (plpStarRatingCountNew != null) {
                                                id = IdResources.plp_star_rating_new;
                                                PercentBlackStarRatingViewNoStarSpacing plpStarRatingNew = (PercentBlackStarRatingViewNoStarSpacing) ViewBindings.findChildViewById(rootView, id);
                                                if (plpStarRatingNew != null) {
                                                    id = IdResources.rl_plp_product_info;
                                                    RelativeLayout rlProductInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (rlProductInfo != null) {
                                                        id = IdResources.tv_product_name;
                                                        AppCompatTextView tvProductName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvProductName != null) {
                                                            id = IdResources.tv_was_price;
                                                            AppCompatTextView tvWasPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvWasPrice != null) {
                                                                // Reached only when all fourteen lookups succeeded;
                                                                // the root is cast here rather than at inflation.
                                                                return new ItemProductTileBinding((RelativeLayout) rootView, btnWishlistToggle, pbWishlistLoadingSpinner, plpMainImage, plpMoreColoursAvailable, plpPrice, plpPriceSaving, plpPriceSavingContainer, llPlpPrices, plpStarRating, plpStarRatingCountNew, plpStarRatingNew, rlProductInfo, tvProductName, tvWasPrice);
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
                }
            }
        }
        // Example: if plp_price is absent, id still holds IdResources.plp_price and
        // getResourceName gives its package:type/entry name, so the message becomes "Missing
        // required view with ID: " followed by that name. Only the first absent view in lookup
        // order is reported, even when later ones are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so a bad layout surfaces here at inflation rather than at a
        // later use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
