/*
 * Inflates the product carousel layout directly into a given parent and binds six of its views: an
 * action button with icon and label, a products RecyclerView, and title and subtitle text views.
 * Unlike bindings inflated with attachToRoot false, here the parent itself becomes the root that
 * b() returns, and every lookup searches the parent. A null parent or any missing view ends in
 * NullPointerException.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class ProductCarouselBinding implements com.raltevo.android.vhbuildertools.r8.a {
    @NonNull
    public final LinearLayout actionButton;
    @NonNull
    public final AppCompatImageView actionIcon;
    @NonNull
    public final RecyclerView productsRecycler;
    @NonNull
    public final AppCompatTextView actionLabel;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;
    /**
     * Is the parent passed to inflate, not a view created from the layout.
     */
    public final View rootView;

    private ProductCarouselBinding(
            @NonNull View view,
            @NonNull LinearLayout linearLayout,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2,
            @NonNull AppCompatTextView appCompatTextView3
    ) {
        this.rootView = view;
        this.actionButton = linearLayout;
        this.actionIcon = appCompatImageView;
        this.productsRecycler = recyclerView;
        this.actionLabel = appCompatTextView;
        this.subtitle = appCompatTextView2;
        this.title = appCompatTextView3;
    }

    @NonNull
    public static ProductCarouselBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent is rejected with a NullPointerException whose message is "parent", before
        // any inflation happens.
        if (viewGroup != null) {
            // With a non-null parent, this two-argument inflate adds the layout's views to
            // viewGroup; the returned view is not kept.
            layoutInflater.inflate(LayoutIds.view_product_carousel, viewGroup);
            // i is updated before each lookup so the failure message names the first missing ID.
            int i = IdResources.btn_action;
            // Lookups run on viewGroup, so they search everything now in the parent, including the
            // views just added.
            LinearLayout linearLayout = (LinearLayout) com.raltevo.android.vhbuildertools.r8.b.a(viewGroup, i);
            if (linearLayout != null) {
                i = IdResources.imgv_action_icon;
                AppCompatImageView appCompatImageView = (AppCompatImageView) com.raltevo.android.vhbuildertools.r8.b.a(viewGroup, i);
                if (appCompatImageView != null) {
                    i = IdResources.recycler_products;
                    RecyclerView recyclerView = (RecyclerView) com.raltevo.android.vhbuildertools.r8.b.a(viewGroup, i);
                    if (recyclerView != null) {
                        i = IdResources.tv_action;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(viewGroup, i);
                        if (appCompatTextView != null) {
                            i = IdResources.tv_subtitle;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(viewGroup, i);
                            if (appCompatTextView2 != null) {
                                i = IdResources.tv_title;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(viewGroup, i);
                                if (appCompatTextView3 != null) {
                                    return new ProductCarouselBinding(viewGroup, linearLayout,
                                            appCompatImageView, recyclerView, appCompatTextView,
                                            appCompatTextView2, appCompatTextView3);
                                }
                            }
                        }
                    }
                }
            }
            // Example: if btn_action is present but imgv_action_icon is not, i was set to
            // imgv_action_icon before its lookup and that resource name ends the message.
            throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(i)));
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public final View b() {
        // Returns the caller's container rather than a view created from the layout.
        return this.rootView;
    }
}
