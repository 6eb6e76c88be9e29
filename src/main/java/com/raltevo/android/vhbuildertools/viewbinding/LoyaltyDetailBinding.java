/*
 * Inflates the loyalty detail layout and keeps its root ConstraintLayout, one icon and two text
 * views. inflate checks three lookups in a fixed order, each nested inside the previous non-null
 * test. The first null result drops to the failure path, which names that view's resource and
 * throws. On success the private constructor stores the four views, and b() returns the root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class LoyaltyDetailBinding implements com.raltevo.android.vhbuildertools.r8.a {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivLoyaltyDescriptionIcon;

    @NonNull
    public final AppCompatTextView tvLoyaltyDescriptionText;

    @NonNull
    public final AppCompatTextView tvLoyaltyDescriptionTitle;

    private LoyaltyDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivLoyaltyDescriptionIcon,
            @NonNull AppCompatTextView tvLoyaltyDescriptionText,
            @NonNull AppCompatTextView tvLoyaltyDescriptionTitle
    ) {
        this.rootView = rootView;
        this.ivLoyaltyDescriptionIcon = ivLoyaltyDescriptionIcon;
        this.tvLoyaltyDescriptionText = tvLoyaltyDescriptionText;
        this.tvLoyaltyDescriptionTitle = tvLoyaltyDescriptionTitle;

    }

    @NonNull
    public static LoyaltyDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false lets parent supply layout parameters without adding the view to it, so the
        // caller attaches the returned root.
        View itemView = inflater.inflate(LayoutIds.loyalty_detail_view, parent, false);

        // id is reassigned before every lookup, so on failure it still holds the ID that gave
        // null; if only the title is absent, the message names tv_loyalty_description_title.
        int id = IdResources.iv_loyalty_description_icon;
        AppCompatImageView ivLoyaltyDescriptionIcon = com.raltevo.android.vhbuildertools.r8.b.a(itemView, id);
        if (ivLoyaltyDescriptionIcon != null) {
            id = IdResources.tv_loyalty_description_text;
            AppCompatTextView tvLoyaltyDescriptionText = com.raltevo.android.vhbuildertools.r8.b.a(itemView, id);
            if (tvLoyaltyDescriptionText != null) {
                id = IdResources.tv_loyalty_description_title;
                AppCompatTextView tvLoyaltyDescriptionTitle = com.raltevo.android.vhbuildertools.r8.b.a(itemView, id);
                if (tvLoyaltyDescriptionTitle != null) {
                    // A layout whose top element is not a ConstraintLayout throws
                    // ClassCastException here.
                    return new LoyaltyDetailBinding(
                            (ConstraintLayout) itemView,
                            ivLoyaltyDescriptionIcon,
                            tvLoyaltyDescriptionText,
                            tvLoyaltyDescriptionTitle
                    );
                }
            }
        }

        // getResourceName gives the full package:type/entry name, so the message identifies the
        // missing view rather than showing a bare number.
        String missingId = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View b() {
        return rootView;
    }
}
