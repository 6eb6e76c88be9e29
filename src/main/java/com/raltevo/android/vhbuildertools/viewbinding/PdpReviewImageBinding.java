/*
 * Inflates the item_pdp_review_image layout under a parent without attaching it, and returns a
 * binding holding its ConstraintLayout root and the iv_review_image ImageView. getRoot gives the
 * root back for the caller to add.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;
import com.raltevo.android.vhbuildertools.r8.ViewBinding;
import com.raltevo.android.vhbuildertools.r8.ViewBindings;

public final class PdpReviewImageBinding implements ViewBinding {
    public final ImageView reviewImage;
    public final ConstraintLayout rootView;

    private PdpReviewImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView reviewImage) {
        this.rootView = rootView;
        this.reviewImage = reviewImage;
    }

    public static PdpReviewImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(LayoutIds.item_pdp_review_image, parent, false);
        int i = IdResources.iv_review_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        // The root cast happens only after the image lookup succeeds, so a missing image is
        // reported by its ID first, while a root that is not a ConstraintLayout throws
        // ClassCastException.
        if (imageView != null) {
            return new PdpReviewImageBinding((ConstraintLayout) view, imageView);
        }
        // The message ends with the full package:type/entry name of iv_review_image.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // com.raltevo.android.vhbuildertools.r8.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
