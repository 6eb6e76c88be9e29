/*
 * Inflates a placeholder bag item whose root is a ShimmerFrameLayout and checks eight required
 * children by id, from the image to the shipping message. None of the children are kept: the
 * constructor receives them all but stores only the root, so callers can reach nothing but the
 * root returned by b(). A missing child stops the chain and throws before the binding is built.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class ViewDummyBagItemBinding implements com.raltevo.android.vhbuildertools.r8.a {

    @NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * Private, reached only through inflate; every child argument is discarded, and the lookups
     * serve only to fail early on a layout that lacks them.
     */
    private ViewDummyBagItemBinding(@NonNull ShimmerFrameLayout rootView, @NonNull AppCompatImageView imgvBagItem, @NonNull LinearLayoutCompat llPrices, @NonNull AppCompatTextView tvColourSize, @NonNull AppCompatTextView tvDeliveryInformationMsg, @NonNull AppCompatTextView tvItemPrice, @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvQty, @NonNull AppCompatTextView tvShippingMsg) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewDummyBagItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup recyclerView) {
        // attachToRoot is false, so the parent gives layout parameters only and the caller
        // attaches the row.
        View vInflate = inflater.inflate(LayoutIds.view_dummy_bag_item, recyclerView, false);
        // i is reassigned before each lookup, so the exception reports the first missing view. For
        // example, if the image, the prices layout and the first three text views exist but
        // tv_product_name does not, i holds tv_product_name's id when control falls through.
        int i = IdResources.imgv_bag_item;
        AppCompatImageView appCompatImageView = (AppCompatImageView) com.raltevo.android.vhbuildertools.r8.b.a(vInflate, i);
        if (appCompatImageView != null) {
            i = IdResources.ll_prices;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) com.raltevo.android.vhbuildertools.r8.b.a(vInflate, i);
            if (linearLayoutCompat != null) {
                i = IdResources.tv_colour_size;
                AppCompatTextView appCompatTextView = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(vInflate, i);
                if (appCompatTextView != null) {
                    i = IdResources.tv_delivery_information_msg;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(vInflate, i);
                    if (appCompatTextView2 != null) {
                        i = IdResources.tv_item_price;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(vInflate, i);
                        if (appCompatTextView3 != null) {
                            i = IdResources.tv_product_name;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(vInflate, i);
                            if (appCompatTextView4 != null) {
                                i = IdResources.tv_qty;
                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(vInflate, i);
                                if (appCompatTextView5 != null) {
                                    i = IdResources.tv_shipping_msg;
                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(vInflate, i);
                                    if (appCompatTextView6 != null) {
                                        // The root must be a ShimmerFrameLayout or this cast
                                        // fails, even when every child was found.
                                        return new ViewDummyBagItemBinding((ShimmerFrameLayout) vInflate, appCompatImageView, linearLayoutCompat, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the id in i into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(vInflate.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View b() {
        return this.rootView;
    }
}
