/*
 * Inflates the item_influencer_single_image layout, requires its one image view and wraps it with
 * the RelativeLayout root. A missing image view throws a NullPointerException naming its resource.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class InfluencerSingleImageBinding implements com.raltevo.android.vhbuildertools.r8.a {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    private InfluencerSingleImageBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }

    @NonNull
    public static InfluencerSingleImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Inflated against the parent for layout params but left unattached, so the caller adds
        // the root where it is needed.
        View rootView = inflater.inflate(com.raltevo.android.vhbuildertools.injection.LayoutIds.item_influencer_single_image, parent, false);
        int id = com.raltevo.android.vhbuildertools.injection.IdResources.imgv_influencer_single_image;
        AppCompatImageView imageView = (AppCompatImageView) com.raltevo.android.vhbuildertools.r8.b.a(rootView, id);
        // With only one required child, no labelled block is needed and the failure is thrown in
        // place.
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root of any type other than RelativeLayout fails this cast with ClassCastException.
        return new InfluencerSingleImageBinding((RelativeLayout) rootView, imageView);
    }
}
