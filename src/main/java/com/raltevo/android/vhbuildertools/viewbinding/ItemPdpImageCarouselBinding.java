/*
 * Inflates a single-image carousel item into a parent without attaching it, and holds its image
 * view with the ConstraintLayout root that b() returns.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class ItemPdpImageCarouselBinding implements com.raltevo.android.vhbuildertools.r8.a {
    @NonNull
    public final AppCompatImageView pdpImage;
    @NonNull
    public final ConstraintLayout rootView;

    private ItemPdpImageCarouselBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView) {
        this.rootView = constraintLayout;
        this.pdpImage = appCompatImageView;
    }

    /**
     * Only one child is required. If r8.b.a returns null for the image id, a NullPointerException
     * carries that id's resource name, taken from the inflated view's Resources. Otherwise the
     * root is cast to ConstraintLayout, which throws ClassCastException for any other root type.
     */
    public static ItemPdpImageCarouselBinding inflate(LayoutInflater layoutInflater, ViewGroup recyclerView) {
        View inflate = layoutInflater.inflate(LayoutIds.item_pdp_image_carousel, recyclerView, false);
        int id = IdResources.imgv_pdp_image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) com.raltevo.android.vhbuildertools.r8.b.a(inflate, id);
        if (appCompatImageView != null) {
            return new ItemPdpImageCarouselBinding((ConstraintLayout) inflate, appCompatImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Returns the ConstraintLayout the constructor stored, which is the inflated root.
     */
    @Override
    public final View b() {
        return this.rootView;
    }
}
