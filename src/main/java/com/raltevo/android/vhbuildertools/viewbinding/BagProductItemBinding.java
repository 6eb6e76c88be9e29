/*
 * View binding for one bag product row. bind walks the inflated row and fetches each child view by
 * id through required, which throws as soon as one is missing. It then hands all thirteen views,
 * and the root cast to ConstraintLayout, to the private constructor. The constructor stores each
 * view in its final field and stores the image view a second time as productImage, so imgvBagItem
 * and productImage always refer to the same view. getRoot and b both return that root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.ViewBindings;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Bag row for one product (layout item_bag_product): the product's image, name, price, saving,
 * stock, quantity, colour and size, delivery and shipping texts, and its remove button.
 */
public final class BagProductItemBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView cvPriceSaving;

    @NonNull
    public final AppCompatImageView imgvBagItem;

    @NonNull
    public final LinearLayoutCompat llProduct;

    @NonNull
    public final AppCompatTextView tvProductName;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvPriceSaving;

    @NonNull
    public final AppCompatTextView tvPriceSavingDetail;

    @NonNull
    public final AppCompatTextView tvOutOfStock;

    @NonNull
    public final AppCompatTextView tvQty;

    @NonNull
    public final AppCompatTextView tvColourSize;

    @NonNull
    public final AppCompatTextView tvDeliveryInfo;

    @NonNull
    public final AppCompatTextView tvShippingMsg;

    @NonNull
    public final AppCompatImageView btnRemove;

    /** The product's image ([imgvBagItem]), under the name the image sizing uses. */
    @NonNull
    public final AppCompatImageView productImage;

    /**
     * Private, so instances come only from bind, whose arguments required has already checked for
     * null.
     */
    private BagProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPriceSaving, @NonNull AppCompatImageView imgvBagItem, @NonNull LinearLayoutCompat llProduct, @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceSaving, @NonNull AppCompatTextView tvPriceSavingDetail, @NonNull AppCompatTextView tvOutOfStock, @NonNull AppCompatTextView tvQty, @NonNull AppCompatTextView tvColourSize, @NonNull AppCompatTextView tvDeliveryInfo, @NonNull AppCompatTextView tvShippingMsg, @NonNull AppCompatImageView btnRemove) {
        this.rootView = rootView;
        this.cvPriceSaving = cvPriceSaving;
        this.imgvBagItem = imgvBagItem;
        this.llProduct = llProduct;
        this.tvProductName = tvProductName;
        this.tvPrice = tvPrice;
        this.tvPriceSaving = tvPriceSaving;
        this.tvPriceSavingDetail = tvPriceSavingDetail;
        this.tvOutOfStock = tvOutOfStock;
        this.tvQty = tvQty;
        this.tvColourSize = tvColourSize;
        this.tvDeliveryInfo = tvDeliveryInfo;
        this.tvShippingMsg = tvShippingMsg;
        this.btnRemove = btnRemove;
        // Aliases imgvBagItem rather than taking a separate argument, so changing the image
        // through either field affects the same view.
        this.productImage = imgvBagItem;
    }

    /**
     * Looks up the views of an inflated item_bag_product layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static BagProductItemBinding bind(@NonNull View rootView) {
        // Checked explicitly because the @NonNull annotation is not enforced at runtime; a null
        // root fails here with the message rootView instead of failing deeper inside a lookup.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Lookups run in this order and stop at the first missing id, so the exception names only
        // that id even when several are absent. Each cast throws ClassCastException if the view
        // under that id is a different type.
        CardView cvPriceSaving = (CardView) required(rootView, R.id.cv_price_saving_container);
        AppCompatImageView imgvBagItem = (AppCompatImageView) required(rootView, R.id.imgv_bag_item);
        LinearLayoutCompat llProduct = (LinearLayoutCompat) required(rootView, R.id.ll_product);
        AppCompatTextView tvProductName = (AppCompatTextView) required(rootView, R.id.tv_product_name);
        AppCompatTextView tvPrice = (AppCompatTextView) required(rootView, R.id.tv_price);
        AppCompatTextView tvPriceSaving = (AppCompatTextView) required(rootView, R.id.tv_price_saving);
        AppCompatTextView tvPriceSavingDetail = (AppCompatTextView) required(rootView, R.id.tv_price_saving_detail);
        AppCompatTextView tvOutOfStock = (AppCompatTextView) required(rootView, R.id.tv_out_of_stock);
        AppCompatTextView tvQty = (AppCompatTextView) required(rootView, R.id.tv_qty);
        AppCompatTextView tvColourSize = (AppCompatTextView) required(rootView, R.id.tv_colour_size);
        AppCompatTextView tvDeliveryInfo = (AppCompatTextView) required(rootView, R.id.tv_delivery_information_msg);
        AppCompatTextView tvShippingMsg = (AppCompatTextView) required(rootView, R.id.tv_shipping_msg);
        AppCompatImageView btnRemove = (AppCompatImageView) required(rootView, R.id.btn_remove);
        // The root itself is cast, so bind must be given the layout's top ConstraintLayout, not a
        // child view.
        return new BagProductItemBinding((ConstraintLayout) rootView, cvPriceSaving, imgvBagItem, llProduct, tvProductName, tvPrice, tvPriceSaving, tvPriceSavingDetail, tvOutOfStock, tvQty, tvColourSize, tvDeliveryInfo, tvShippingMsg, btnRemove);
    }

    /**
     * Returns the view for id, or throws NullPointerException whose message ends with the full
     * resource name from getResourceName, so a missing view is reported by name rather than by
     * number.
     */
    private static View required(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
