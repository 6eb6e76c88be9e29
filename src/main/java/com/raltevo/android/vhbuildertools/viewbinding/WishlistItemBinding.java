/*
 * Binds an already inflated wishlist product item. bind() looks up nine required child views by id
 * in a fixed order and wraps them with the RelativeLayout root, which b() returns. The first
 * lookup that returns null ends the search and raises a NullPointerException naming that id. A
 * caller therefore gets either a binding whose kept views are all present or an exception.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.raltevo.android.vhbuildertools.injection.IdResources;

public final class WishlistItemBinding implements com.raltevo.android.vhbuildertools.r8.a
{
    public final AppCompatImageView wishlistToggle;
    public final RelativeLayout root;
    public final ProgressBar loadingSpinner;
    public final AppCompatImageView mainImage;
    public final AppCompatTextView price;
    public final AppCompatTextView priceSaving;
    public final CardView priceSavingContainer;
    public final AppCompatTextView productName;
    public final AppCompatTextView wasPrice;
    
    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private WishlistItemBinding(@NonNull final RelativeLayout root, @NonNull final AppCompatImageView wishlistToggle, @NonNull final ProgressBar loadingSpinner, @NonNull final AppCompatImageView mainImage, @NonNull final AppCompatTextView price, @NonNull final AppCompatTextView priceSaving, @NonNull final CardView priceSavingContainer, @NonNull final LinearLayoutCompat pricesLayout, @NonNull final AppCompatTextView productName, @NonNull final AppCompatTextView wasPrice) {
        this.root = root;
        this.wishlistToggle = wishlistToggle;
        this.loadingSpinner = loadingSpinner;
        this.mainImage = mainImage;
        this.price = price;
        this.priceSaving = priceSaving;
        this.priceSavingContainer = priceSavingContainer;
        this.productName = productName;
        this.wasPrice = wasPrice;
    }
    
    /**
     * Unlike the inflate methods, bind works on a view the caller has already inflated; that view
     * must be a RelativeLayout or the final cast throws ClassCastException.
     */
    public static WishlistItemBinding bind(final View view) {
        // missingId is reassigned before each lookup; e.g. if btn_wishlist_toggle is found but
        // pb_wishlist_loading_spinner is not, the error names the spinner and no later id is
        // checked.
        int missingId = IdResources.btn_wishlist_toggle;
        final AppCompatImageView appCompatImageView = (AppCompatImageView) com.raltevo.android.vhbuildertools.r8.b.a(view, missingId);
        if (appCompatImageView != null) {
            missingId = IdResources.pb_wishlist_loading_spinner;
            final ProgressBar progressBar = (ProgressBar) com.raltevo.android.vhbuildertools.r8.b.a(view, missingId);
            if (progressBar != null) {
                missingId = IdResources.plp_main_image;
                final AppCompatImageView appCompatImageView2 = (AppCompatImageView) com.raltevo.android.vhbuildertools.r8.b.a(view, missingId);
                if (appCompatImageView2 != null) {
                    missingId = IdResources.plp_price;
                    final AppCompatTextView appCompatTextView = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(view, missingId);
                    if (appCompatTextView != null) {
                        missingId = IdResources.plp_price_saving;
                        final AppCompatTextView appCompatTextView2 = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(view, missingId);
                        if (appCompatTextView2 != null) {
                            missingId = IdResources.plp_price_saving_container;
                            final CardView cardView = (CardView) com.raltevo.android.vhbuildertools.r8.b.a(view, missingId);
                            if (cardView != null) {
                                missingId = IdResources.plp_prices;
                                // plp_prices must also be present for bind to succeed, like the
                                // other eight ids.
                                final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) com.raltevo.android.vhbuildertools.r8.b.a(view, missingId);
                                if (linearLayoutCompat != null) {
                                    missingId = IdResources.tv_product_name;
                                    final AppCompatTextView appCompatTextView3 = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(view, missingId);
                                    if (appCompatTextView3 != null) {
                                        missingId = IdResources.tv_was_price;
                                        final AppCompatTextView appCompatTextView4 = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(view, missingId);
                                        if (appCompatTextView4 != null) {
                                            // Reached only when all nine lookups succeed; the
                                            // arguments follow the constructor's order, with the
                                            // root first.
                                            return new WishlistItemBinding((RelativeLayout) view, appCompatImageView, progressBar, appCompatImageView2, appCompatTextView, appCompatTextView2, cardView, linearLayoutCompat, appCompatTextView3, appCompatTextView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure path for every nesting level. It reports the resource name of the last id
        // checked; e.g. tv_was_price when only the final lookup fails.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final View b() {
        return this.root;
    }
}
