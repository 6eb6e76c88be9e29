/*
 * Inflates the item_order_summary_free_gift_product layout and confirms that eight required child
 * views exist. The binding exposes the ConstraintLayout root and seven of those children as public
 * fields. inflate casts the root first, then looks the children up one after another. The first
 * missing id triggers a throw, and the private constructor is called only when every lookup
 * succeeds. The LinearLayoutCompat of prices is checked and passed to the constructor, but it is
 * not kept in a field.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.binding.ViewBinding;
import com.raltevo.android.vhbuildertools.binding.ViewBindings;
import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class ItemOrderSummaryFreeGiftProductBinding implements ViewBinding {

    /**
     * The layout's top view, which getRoot also returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgvOrderSummaryItem;

    @NonNull
    public final CardView orderSummaryPriceSavingContainer;

    @NonNull
    public final AppCompatTextView tvColourSize;

    @NonNull
    public final AppCompatTextView tvItemDelay;

    @NonNull
    public final AppCompatTextView tvOrderSummaryPriceSaving;

    @NonNull
    public final AppCompatTextView tvProductName;

    @NonNull
    public final AppCompatTextView tvQty;

    /**
     * Only inflate calls this, after it has null-checked every child, so each argument here is
     * non-null.
     */
    private ItemOrderSummaryFreeGiftProductBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout rootLayout,
        @NonNull AppCompatImageView imgvOrderSummaryItem,
        @NonNull LinearLayoutCompat llOrderSummaryPrices,
        @NonNull CardView orderSummaryPriceSavingContainer,
        @NonNull AppCompatTextView tvColourSize,
        @NonNull AppCompatTextView tvItemDelay,
        @NonNull AppCompatTextView tvOrderSummaryPriceSaving,
        @NonNull AppCompatTextView tvProductName,
        @NonNull AppCompatTextView tvQty
    ) {
        this.rootView = rootView;
        this.imgvOrderSummaryItem = imgvOrderSummaryItem;
        this.orderSummaryPriceSavingContainer = orderSummaryPriceSavingContainer;
        this.tvColourSize = tvColourSize;
        this.tvItemDelay = tvItemDelay;
        this.tvOrderSummaryPriceSaving = tvOrderSummaryPriceSaving;
        this.tvProductName = tvProductName;
        this.tvQty = tvQty;
    }

    @NonNull
    public static ItemOrderSummaryFreeGiftProductBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent
    ) {
        // Holds the id of the lookup most recently tried, so the final exception can name the view
        // that was missing.
        int id;
        // Not attached to parent: parent only contributes layout parameters, and the caller has to
        // add the returned root itself.
        View rootView = inflater.inflate(LayoutIds.item_order_summary_free_gift_product, parent, false);
        // Cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when every child is present.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        id = IdResources.imgv_order_summary_item;
        // A null result skips all remaining lookups and goes straight to the throw; a view of the
        // wrong type fails at the cast instead.
        AppCompatImageView imgvOrderSummaryItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgvOrderSummaryItem != null) {
            id = IdResources.ll_order_summary_prices;
            LinearLayoutCompat llOrderSummaryPrices = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llOrderSummaryPrices != null) {
                id = IdResources.order_summary_price_saving_container;
                CardView orderSummaryPriceSavingContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (orderSummaryPriceSavingContainer != null) {
                    id = IdResources.tv_colour_size;
                    AppCompatTextView tvColourSize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvColourSize != null) {
                        id = IdResources.tv_item_delay;
                        AppCompatTextView tvItemDelay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvItemDelay != null) {
                            id = IdResources.tv_order_summary_price_saving;
                            AppCompatTextView tvOrderSummaryPriceSaving = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvOrderSummaryPriceSaving != null) {
                                id = IdResources.tv_product_name;
                                AppCompatTextView tvProductName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvProductName != null) {
                                    id = IdResources.tv_qty;
                                    AppCompatTextView tvQty = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvQty != null) {
                                        // Reached only after all eight lookups succeed; the single
                                        // cast root fills both the rootView and rootLayout
                                        // parameters.
                                        return new ItemOrderSummaryFreeGiftProductBinding(rootLayout, rootLayout,
                                            imgvOrderSummaryItem, llOrderSummaryPrices, orderSummaryPriceSavingContainer,
                                            tvColourSize, tvItemDelay, tvOrderSummaryPriceSaving,
                                            tvProductName, tvQty
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if tv_item_delay is missing, id still holds tv_item_delay from the assignment
        // just before its lookup, so the message names that resource and not a later one.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
