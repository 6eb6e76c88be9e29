/*
 * Inflates an asset row of name and value text views into a parent without attaching it, and keeps
 * the two text views with the ConstraintLayout root returned by b(). inflate checks three children
 * through r8.b.a in a fixed order (divider, name, value) and builds the binding only when all
 * three come back non-null.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class ItemInfluencerAssetBinding implements com.raltevo.android.vhbuildertools.r8.a {
    @NonNull
    public final AppCompatTextView assetName;
    @NonNull
    public final AppCompatTextView assetValue;
    @NonNull
    public final ConstraintLayout rootView;

    private ItemInfluencerAssetBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull AppCompatTextView nameView, @NonNull AppCompatTextView valueView) {
        this.rootView = constraintLayout;
        this.assetName = nameView;
        this.assetValue = valueView;
    }

    /**
     * id tracks the lookup that failed. It starts as the divider's id and is reassigned in the
     * branch where the name or the value is null, so the exception names the first missing child.
     * Example: the divider and name are present and the value is null, so id becomes valueId and
     * its resource name is reported.
     */
    public static ItemInfluencerAssetBinding inflate(LayoutInflater layoutInflater, ViewGroup recyclerView) {
        View inflate = layoutInflater.inflate(LayoutIds.item_influencer_asset, recyclerView, false);
        int id = IdResources.divider;
        View divider = com.raltevo.android.vhbuildertools.r8.b.a(inflate, id);
        if (divider != null) {
            int nameId = IdResources.tv_my_asset_name;
            AppCompatTextView nameView = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(inflate, nameId);
            if (nameView != null) {
                int valueId = IdResources.tv_my_asset_value;
                AppCompatTextView valueView = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(inflate, valueId);
                if (valueView != null) {
                    return new ItemInfluencerAssetBinding((ConstraintLayout) inflate, divider, nameView, valueView);
                }
                id = valueId;
            } else {
                id = nameId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
