/*
 * Inflates the item_influencer_paragraph layout under a parent without attaching it, and wraps its
 * ConstraintLayout root and the tv_my_asset_name text view in a binding. getRoot returns that root
 * for the caller to add.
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
import com.raltevo.android.vhbuildertools.r8.ViewBinding;
import com.raltevo.android.vhbuildertools.r8.ViewBindings;

public final class InfluencerParagraphBinding implements ViewBinding {
    public final AppCompatTextView assetNameText;
    public final ConstraintLayout rootView;

    private InfluencerParagraphBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView assetNameText) {
        this.rootView = rootView;
        this.assetNameText = assetNameText;
    }

    public static InfluencerParagraphBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout params, but attachToRoot false leaves attaching the view to
        // the caller.
        View view = inflater.inflate(LayoutIds.item_influencer_paragraph, parent, false);
        int i = IdResources.tv_my_asset_name;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        // Only this one view is required. If it is absent, the code below throws a
        // NullPointerException with the full resource name of tv_my_asset_name, and a root that is
        // not a ConstraintLayout fails the cast with ClassCastException.
        if (appCompatTextView != null) {
            return new InfluencerParagraphBinding((ConstraintLayout) view, appCompatTextView);
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // com.raltevo.android.vhbuildertools.r8.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
