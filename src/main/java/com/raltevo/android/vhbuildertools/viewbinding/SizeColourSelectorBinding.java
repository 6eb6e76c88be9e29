/*
 * Binds the size_colour_selector layout, a product row with a thumbnail, pricing and stock texts
 * and a recommended view, to typed fields. inflate creates the layout detached, attaches it when
 * asked, and passes the root to bind. bind requires all seven children before calling the private
 * constructor. Kotlin code also refers to this class as SizeColourItemBinding through a type
 * alias. b() returns the root for callers that hold the binding as an a.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Product size and colour selector row.
 */
public final class SizeColourSelectorBinding implements a {
    /**
     * Cast from the view given to bind once every child has been found.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imgvThumb;
    /**
     * Held as the LinearLayout that groups the price texts, found under R.id.ll_pricing.
     */
    @NonNull
    public final LinearLayout llPricing;
    @NonNull
    public final TextView tvOutOfStock;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvWasPrice;
    /**
     * Kept as a plain View, so callers get only View methods on it without a cast.
     */
    @NonNull
    public final View viewZaldenexRecommended;

    private SizeColourSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgvThumb,
            @NonNull LinearLayout llPricing, @NonNull TextView tvOutOfStock, @NonNull TextView tvPrice,
            @NonNull TextView tvSize, @NonNull TextView tvWasPrice, @NonNull View viewZaldenexRecommended) {
        this.rootView = rootView;
        this.imgvThumb = imgvThumb;
        this.llPricing = llPricing;
        this.tvOutOfStock = tvOutOfStock;
        this.tvPrice = tvPrice;
        this.tvSize = tvSize;
        this.tvWasPrice = tvWasPrice;
        this.viewZaldenexRecommended = viewZaldenexRecommended;
    }

    @NonNull
    public static SizeColourSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Never attaches. parent only supplies layout parameters and may be null.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static SizeColourSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the row root for bind. Attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.size_colour_selector, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated size_colour_selector layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static SizeColourSelectorBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        // Each id is stored before its lookup, so the first null result breaks out with that id
        // still set. Lookups go thumb, pricing, out-of-stock, price, size, was-price, recommended.
        // If tv_price and tv_size are both missing, the message names tv_price.
        missingId:
        {
            id = R.id.imgv_thumb;
            ImageView imgvThumb = b.a(rootView, id);
            if (imgvThumb == null) {
                break missingId;
            }
            id = R.id.ll_pricing;
            LinearLayout llPricing = b.a(rootView, id);
            if (llPricing == null) {
                break missingId;
            }
            id = R.id.tv_out_of_stock;
            TextView tvOutOfStock = b.a(rootView, id);
            if (tvOutOfStock == null) {
                break missingId;
            }
            id = R.id.tv_price;
            TextView tvPrice = b.a(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tv_size;
            TextView tvSize = b.a(rootView, id);
            if (tvSize == null) {
                break missingId;
            }
            id = R.id.tv_was_price;
            TextView tvWasPrice = b.a(rootView, id);
            if (tvWasPrice == null) {
                break missingId;
            }
            id = R.id.view_zaldenex_recommended;
            View viewZaldenexRecommended = b.a(rootView, id);
            if (viewZaldenexRecommended == null) {
                break missingId;
            }
            // The root cast happens last, so a wrong root type is reported only when all seven
            // children exist.
            return new SizeColourSelectorBinding((ConstraintLayout) rootView, imgvThumb, llPricing, tvOutOfStock,
                    tvPrice, tvSize, tvWasPrice, viewZaldenexRecommended);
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
