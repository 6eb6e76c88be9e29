/*
 * View binding for a free bag product item. inflate creates the layout for a given parent without
 * attaching it, then looks up ten required children in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The root is also passed as the
 * container argument, so the constructor receives the same ConstraintLayout twice. Nine children
 * plus the root become fields; the price row is only checked and passed through.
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
import com.raltevo.android.vhbuildertools.r8.ViewBinding;
import com.raltevo.android.vhbuildertools.r8.ViewBindings;

public final class FreeBagProductBinding implements ViewBinding {

    /**
     * Looked up by cv_price_saving_container, an id whose name differs from the field's.
     */
    @NonNull
    public final CardView cvPriceSaving;
    @NonNull
    public final AppCompatImageView imgvBagItem;
    /**
     * The same object as the container argument, because inflate passes the root in both
     * positions.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvColourSize;
    /**
     * Filled from the id tv_delivery_information_msg.
     */
    @NonNull
    public final AppCompatTextView tvDeliveryInfo;
    @NonNull
    public final AppCompatTextView tvOutOfStock;
    @NonNull
    public final AppCompatTextView tvPriceSaving;
    @NonNull
    public final AppCompatTextView tvProductName;
    @NonNull
    public final AppCompatTextView tvQty;
    @NonNull
    public final AppCompatTextView tvShippingMsg;

    /**
     * clProductItemContainer and llPrices are accepted but not stored; only the first argument
     * becomes rootView.
     */
    private FreeBagProductBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clProductItemContainer,
            @NonNull CardView cvPriceSaving, @NonNull AppCompatImageView imgvBagItem,
            @NonNull LinearLayoutCompat llPrices, @NonNull AppCompatTextView tvColourSize,
            @NonNull AppCompatTextView tvDeliveryInfo, @NonNull AppCompatTextView tvOutOfStock,
            @NonNull AppCompatTextView tvPriceSaving, @NonNull AppCompatTextView tvProductName,
            @NonNull AppCompatTextView tvQty, @NonNull AppCompatTextView tvShippingMsg) {
        this.rootView = rootView;
        this.cvPriceSaving = cvPriceSaving;
        this.imgvBagItem = imgvBagItem;
        this.tvColourSize = tvColourSize;
        this.tvDeliveryInfo = tvDeliveryInfo;
        this.tvOutOfStock = tvOutOfStock;
        this.tvPriceSaving = tvPriceSaving;
        this.tvProductName = tvProductName;
        this.tvQty = tvQty;
        this.tvShippingMsg = tvShippingMsg;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FreeBagProductBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attach set to false builds layout params for that parent type but
        // leaves adding the view to the caller; a null parent gives no parent params.
        View rootView = inflater.inflate(LayoutIds.item_free_bag_product, parent, false);
        // Cast right after inflation, so a root that is not a ConstraintLayout fails before any
        // child is looked up.
        ConstraintLayout clProductItemContainer = (ConstraintLayout) rootView;
        // Each lookup reassigns id so the message names the lookup that failed; for example, if
        // only tv_qty is missing, the eight checks before it pass and the exception names tv_qty.
        int id = IdResources.cv_price_saving_container;
        // A missing view comes back as null, and casting null stays null, so the check below
        // catches it.
        CardView cvPriceSaving = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cvPriceSaving == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
        }
        id = IdResources.imgv_bag_item;
        AppCompatImageView imgvBagItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgvBagItem == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
        }
        id = IdResources.ll_prices;
        // The price row is required even though nothing keeps it after the constructor call.
        LinearLayoutCompat llPrices = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
        if (llPrices == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
        }
        id = IdResources.tv_colour_size;
        AppCompatTextView tvColourSize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvColourSize == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
        }
        id = IdResources.tv_delivery_information_msg;
        // Looked up by tv_delivery_information_msg and stored as tvDeliveryInfo.
        AppCompatTextView tvDeliveryInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDeliveryInfo == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
        }
        id = IdResources.tv_out_of_stock;
        AppCompatTextView tvOutOfStock = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvOutOfStock == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
        }
        id = IdResources.tv_price_saving;
        AppCompatTextView tvPriceSaving = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPriceSaving == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
        }
        id = IdResources.tv_product_name;
        AppCompatTextView tvProductName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvProductName == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
        }
        id = IdResources.tv_qty;
        AppCompatTextView tvQty = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvQty == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
        }
        id = IdResources.tv_shipping_msg;
        // The last of the ten checks, so a layout missing only this view still fails here after
        // everything else resolves.
        AppCompatTextView tvShippingMsg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvShippingMsg == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
        }
        // clProductItemContainer fills both the root and the container arguments, matching the
        // constructor's first two parameters.
        return new FreeBagProductBinding(clProductItemContainer, clProductItemContainer, cvPriceSaving,
            imgvBagItem, llPrices, tvColourSize, tvDeliveryInfo, tvOutOfStock, tvPriceSaving,
            tvProductName, tvQty, tvShippingMsg);
    }
}
