/*
 * Inflates the delivery info promo row into a parent without attaching it, resolves its icon image
 * view and promo text view through r8.b.a, and holds them with the ConstraintLayout root that b()
 * returns. An instance can only be built through inflate. A child that r8.b.a gives back as null
 * stops it with a NullPointerException.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class ItemDeliveryInfoPromoBinding implements com.raltevo.android.vhbuildertools.r8.a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final AppCompatTextView promoText;

    private ItemDeliveryInfoPromoBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.icon = imageView;
        this.promoText = appCompatTextView;
    }

    /**
     * The icon is looked up before the text, so when both are absent the icon's resource name is
     * the one reported; id moves to the text's id only after the icon is found. Casting the
     * inflated root throws ClassCastException if the layout's root is not a ConstraintLayout.
     */
    public static ItemDeliveryInfoPromoBinding inflate(LayoutInflater layoutInflater, ViewGroup recyclerView) {
        View inflate = layoutInflater.inflate(LayoutIds.item_delivery_info_promo, recyclerView, false);
        int id = IdResources.iv_icon;
        ImageView imageView = (ImageView) com.raltevo.android.vhbuildertools.r8.b.a(inflate, id);
        if (imageView != null) {
            int promoTextId = IdResources.tv_promo_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(inflate, promoTextId);
            if (appCompatTextView != null) {
                return new ItemDeliveryInfoPromoBinding((ConstraintLayout) inflate, imageView, appCompatTextView);
            }
            id = promoTextId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
