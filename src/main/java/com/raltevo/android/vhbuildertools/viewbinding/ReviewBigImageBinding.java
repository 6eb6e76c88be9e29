/*
 * Inflates the larger review image item, checks that its review image view exists, and keeps that
 * view and the root for the caller.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;
import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class ReviewBigImageBinding implements a {

    public final ConstraintLayout rootView;
    public final ImageView reviewImage;

    private ReviewBigImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView reviewImage) {
        this.rootView = rootView;
        this.reviewImage = reviewImage;
    }

    /**
     * Inflates with attachToRoot false, which leaves attaching the view to the caller.
     */
    public static ReviewBigImageBinding inflate(LayoutInflater inflater, ViewGroup recyclerView) {
        View view = inflater.inflate(LayoutIds.item_pdp_review_bigger_image, recyclerView, false);
        int id = IdResources.iv_review_image;
        ImageView reviewImage = (ImageView) b.a(view, id);
        if (reviewImage == null) {
            // The exception carries the missing view's full resource name, built from its package,
            // type and entry.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException, even
        // though the child check has already passed.
        return new ReviewBigImageBinding((ConstraintLayout) view, reviewImage);
    }

    @Override
    public final View b() {
        return rootView;
    }
}
