/*
 * Inflates the carousel image item layout for a RecyclerView and keeps typed references to its
 * image and three text views. The static inflate method looks up each required child by id and
 * stops at the first one missing, throwing an exception that names it. b() returns the root to
 * callers that hold the binding through its interface.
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

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;
import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class CarouselImageItemBinding implements a {

    /**
     * Same object as the root passed to the constructor; the layout's root is itself the
     * ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageView image;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;
    public final AppCompatTextView titleBeneathImage;

    private CarouselImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root, @NonNull AppCompatImageView image, @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title, @NonNull AppCompatTextView titleBeneathImage) {
        this.rootView = rootView;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
        this.titleBeneathImage = titleBeneathImage;
    }

    /**
     * Inflates with attachToRoot false, so the parent only lends layout parameters and the caller
     * attaches the view.
     */
    public static CarouselImageItemBinding inflate(LayoutInflater inflater, ViewGroup recyclerView) {
        View view = inflater.inflate(LayoutIds.item_carousel_image, recyclerView, false);
        // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException before any lookup runs.
        ConstraintLayout root = (ConstraintLayout) view;
        // id always holds the id of the lookup in progress, so when a check fails the id still
        // names the view that was missing.
        int id = IdResources.imgv_image;
        AppCompatImageView image = (AppCompatImageView) b.a(view, id);
        if (image != null) {
            id = IdResources.tv_subtitle;
            AppCompatTextView subtitle = (AppCompatTextView) b.a(view, id);
            if (subtitle != null) {
                id = IdResources.tv_title;
                AppCompatTextView title = (AppCompatTextView) b.a(view, id);
                if (title != null) {
                    id = IdResources.tv_title_beneath_image;
                    AppCompatTextView titleBeneathImage = (AppCompatTextView) b.a(view, id);
                    if (titleBeneathImage != null) {
                        return new CarouselImageItemBinding(root, root, image, subtitle, title, titleBeneathImage);
                    }
                }
            }
        }
        // Example: if the image and subtitle are found but tv_title is not, id is still tv_title
        // here, and the message ends with that view's full resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View b() {
        return rootView;
    }
}
