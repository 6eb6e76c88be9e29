/*
 * Builds one review filter chip. It inflates the chip, adds it to the given parent right away, and
 * then finds its percentage text, star text and star image by id. A missing child stops the build
 * with an exception that names that child.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;
import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class ReviewFilterChipBinding implements a {

    public final AppCompatTextView percentage;
    public final LinearLayout rootView;
    public final AppCompatTextView star;
    public final AppCompatImageView starImage;

    private ReviewFilterChipBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView percentage, @NonNull AppCompatTextView star, @NonNull AppCompatImageView starImage) {
        this.rootView = rootView;
        this.percentage = percentage;
        this.star = star;
        this.starImage = starImage;
    }

    /**
     * parent must be non-null because addView is called on it. The chip is added before the
     * lookups, so if a child is missing, the exception is thrown with the chip already in the
     * parent.
     */
    public static ReviewFilterChipBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(LayoutIds.view_review_filter_chip, parent, false);
        parent.addView(view);
        // id tracks the lookup in progress. Example: if percentage and star are found but
        // star_image is not, the message below names star_image.
        int id = IdResources.percentage;
        AppCompatTextView percentage = (AppCompatTextView) b.a(view, id);
        if (percentage != null) {
            id = IdResources.star;
            AppCompatTextView star = (AppCompatTextView) b.a(view, id);
            if (star != null) {
                id = IdResources.star_image;
                AppCompatImageView starImage = (AppCompatImageView) b.a(view, id);
                if (starImage != null) {
                    // The root is cast to LinearLayout, so the layout must use one as its root.
                    return new ReviewFilterChipBinding((LinearLayout) view, percentage, star, starImage);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View b() {
        return rootView;
    }
}
