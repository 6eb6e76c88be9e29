/*
 * Inflates one order-summary product row and keeps its root together with an image, a saving card
 * and eight text views. inflate casts the root first, then runs eleven lookups in a fixed order,
 * each nested inside the previous non-null test. The first lookup that returns null abandons the
 * rest and reaches a shared failure path, which names that resource and throws. Only when every
 * lookup succeeds does the private constructor run. It receives the root twice, so rootView and
 * rootLayout refer to the same object, which b() returns.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

/**
 * All twelve fields are final and set once by the private constructor, which only inflate calls.
 */
public final class OrderSummaryProductBinding implements com.raltevo.android.vhbuildertools.r8.ViewBinding {

    /**
     * Same object as rootLayout, since inflate passes the one root for both.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView imgvOrderSummaryItem;

    @NonNull
    public final CardView orderSummaryPriceSavingContainer;

    @NonNull
    public final AppCompatTextView tvColourSize;

    @NonNull
    public final AppCompatTextView tvItemDelay;

    @NonNull
    public final AppCompatTextView tvItemPrice;

    @NonNull
    public final AppCompatTextView tvOrderSummaryPriceSaving;

    @NonNull
    public final AppCompatTextView tvOutOfStock;

    @NonNull
    public final AppCompatTextView tvProductName;

    @NonNull
    public final AppCompatTextView tvQty;

    @NonNull
    public final AppCompatTextView tvWasPrice;

    /**
     * Eight AppCompatTextView parameters run in a row, so swapping two still compiles; inflate
     * must pass them in this order.
     */
    private OrderSummaryProductBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView imgvOrderSummaryItem,
            @NonNull LinearLayoutCompat llOrderSummaryPrices,
            @NonNull CardView orderSummaryPriceSavingContainer,
            @NonNull AppCompatTextView tvColourSize,
            @NonNull AppCompatTextView tvItemDelay,
            @NonNull AppCompatTextView tvItemPrice,
            @NonNull AppCompatTextView tvOrderSummaryPriceSaving,
            @NonNull AppCompatTextView tvOutOfStock,
            @NonNull AppCompatTextView tvProductName,
            @NonNull AppCompatTextView tvQty,
            @NonNull AppCompatTextView tvWasPrice
    ) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.imgvOrderSummaryItem = imgvOrderSummaryItem;
        this.orderSummaryPriceSavingContainer = orderSummaryPriceSavingContainer;
        this.tvColourSize = tvColourSize;
        this.tvItemDelay = tvItemDelay;
        this.tvItemPrice = tvItemPrice;
        this.tvOrderSummaryPriceSaving = tvOrderSummaryPriceSaving;
        this.tvOutOfStock = tvOutOfStock;
        this.tvProductName = tvProductName;
        this.tvQty = tvQty;
        this.tvWasPrice = tvWasPrice;

    }

    @NonNull
    public static OrderSummaryProductBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false lets parent supply layout parameters without adding the row to it, so the
        // caller attaches the returned root.
        View itemView = inflater.inflate(LayoutIds.item_order_summary_product, parent, false);

        // The cast happens before any lookup, so a layout with a different root type throws
        // ClassCastException instead of the missing-view error.
        ConstraintLayout rootView = (ConstraintLayout) itemView;
        // id is reassigned before every lookup, so on failure it holds the ID that gave null. For
        // example, if both tv_qty and tv_was_price are missing, tv_qty is checked first and is the
        // one reported, and tv_was_price is never looked up.
        int id = IdResources.imgv_order_summary_item;
        AppCompatImageView imgvOrderSummaryItem = com.raltevo.android.vhbuildertools.r8.b.a(itemView, id);
        if (imgvOrderSummaryItem != null) {
            // The prices row is checked like every other view, so a layout lacking it also makes
            // inflate throw.
            id = IdResources.ll_order_summary_prices;
            LinearLayoutCompat llOrderSummaryPrices = com.raltevo.android.vhbuildertools.r8.b.a(itemView, id);
            if (llOrderSummaryPrices != null) {
                id = IdResources.order_summary_price_saving_container;
                CardView orderSummaryPriceSavingContainer = com.raltevo.android.vhbuildertools.r8.b.a(itemView, id);
                if (orderSummaryPriceSavingContainer != null) {
                    id = IdResources.tv_colour_size;
                    AppCompatTextView tvColourSize = com.raltevo.android.vhbuildertools.r8.b.a(itemView, id);
                    if (tvColourSize != null) {
                        id = IdResources.tv_item_delay;
                        AppCompatTextView tvItemDelay = com.raltevo.android.vhbuildertools.r8.b.a(itemView, id);
                        if (tvItemDelay != null) {
                            id = IdResources.tv_item_price;
                            AppCompatTextView tvItemPrice = com.raltevo.android.vhbuildertools.r8.b.a(itemView, id);
                            if (tvItemPrice != null) {
                                id = IdResources.tv_order_summary_price_saving;
                                AppCompatTextView tvOrderSummaryPriceSaving = com.raltevo.android.vhbuildertools.r8.b.a(itemView, id);
                                if (tvOrderSummaryPriceSaving != null) {
                                    id = IdResources.tv_out_of_stock;
                                    AppCompatTextView tvOutOfStock = com.raltevo.android.vhbuildertools.r8.b.a(itemView, id);
                                    if (tvOutOfStock != null) {
                                        id = IdResources.tv_product_name;
                                        AppCompatTextView tvProductName = com.raltevo.android.vhbuildertools.r8.b.a(itemView, id);
                                        if (tvProductName != null) {
                                            id = IdResources.tv_qty;
                                            AppCompatTextView tvQty = com.raltevo.android.vhbuildertools.r8.b.a(itemView, id);
                                            if (tvQty != null) {
                                                id = IdResources.tv_was_price;
                                                AppCompatTextView tvWasPrice = com.raltevo.android.vhbuildertools.r8.b.a(itemView, id);
                                                // Last check; reaching the constructor needs all
                                                // eleven lookups to be non-null.
                                                if (tvWasPrice != null) {
                                                    // rootView is passed as both the root and the
                                                    // rootLayout argument.
                                                    return new OrderSummaryProductBinding(
                                                            rootView,
                                                            rootView,
                                                            imgvOrderSummaryItem,
                                                            llOrderSummaryPrices,
                                                            orderSummaryPriceSavingContainer,
                                                            tvColourSize,
                                                            tvItemDelay,
                                                            tvItemPrice,
                                                            tvOrderSummaryPriceSaving,
                                                            tvOutOfStock,
                                                            tvProductName,
                                                            tvQty,
                                                            tvWasPrice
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

        // Reached from whichever check failed first. getResourceName returns the
        // package:type/entry name, so the message identifies the view; an id unknown to the
        // resources would throw Resources.NotFoundException instead.
        String missingId = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View b() {
        // Returns the inflated row's root, which is also rootLayout.
        return rootView;
    }
}
