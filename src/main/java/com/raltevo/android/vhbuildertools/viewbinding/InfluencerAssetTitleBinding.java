/*
 * Inflates the influencer asset title item, whose whole layout is a single text view, and exposes
 * that view both as the root and as text.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class InfluencerAssetTitleBinding implements a {

    public final AppCompatTextView rootView;
    public final AppCompatTextView text;

    private InfluencerAssetTitleBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    /**
     * Inflates detached, so the parent only lends layout parameters.
     */
    public static InfluencerAssetTitleBinding inflate(LayoutInflater inflater, ViewGroup recyclerView) {
        View view = inflater.inflate(LayoutIds.item_influencer_asset_title, recyclerView, false);
        // A null inflation result throws with the message rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Root and text are the same object; a root of any other type throws ClassCastException.
        AppCompatTextView root = (AppCompatTextView) view;
        return new InfluencerAssetTitleBinding(root, root);
    }

    @Override
    public final View b() {
        return rootView;
    }
}
