/*
 * Inflates the write-review photo item and requires three children, looked up in the order close
 * button, add-photo card, review image, before building the holder. The first lookup that returns
 * null stops the chain, and its ID is named in the thrown NullPointerException. The holder exposes
 * the root and the close button.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;
import com.raltevo.android.vhbuildertools.r8.ViewBinding;
import com.raltevo.android.vhbuildertools.r8.ViewBindings;
import com.google.android.material.card.MaterialCardView;

public final class ItemWriteReviewPhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeButton;

    private ItemWriteReviewPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeButton, @NonNull MaterialCardView addPhotoCard, @NonNull ImageView reviewImage) {
        this.rootView = rootView;
        this.closeButton = closeButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemWriteReviewPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the item stays unattached, so the caller must add it to parent
        // itself.
        View rootView = inflater.inflate(LayoutIds.item_write_review_photo, parent, false);
        int id = IdResources.bottomsheet_close_button;
        AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = IdResources.cv_add_photo;
            MaterialCardView addPhotoCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (addPhotoCard != null) {
                id = IdResources.iv_review_image;
                ImageView reviewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (reviewImage != null) {
                    // Casting the root to ConstraintLayout requires the layout's top element to be
                    // one. Otherwise a ClassCastException is thrown instead of the missing-view
                    // error.
                    return new ItemWriteReviewPhotoBinding((ConstraintLayout) rootView, closeButton, addPhotoCard, reviewImage);
                }
            }
        }
        // If cv_add_photo is missing, id equals IdResources.cv_add_photo here, and that resource's
        // name ends the message; the review image lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
